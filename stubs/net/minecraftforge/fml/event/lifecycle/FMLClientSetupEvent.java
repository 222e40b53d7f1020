// Stand-in for Forge: the client setup event, which gives the client's Minecraft.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent {
    private final Supplier<Minecraft> minecraft;

    public FMLClientSetupEvent(Supplier<Minecraft> minecraft) {
        this.minecraft = minecraft;
    }

    public Supplier<Minecraft> getMinecraftSupplier() {
        return minecraft;
    }
}
