// Stand-in for Forge: a mod's entries for one registry, registered when the mod hands it its event bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private boolean onBus;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
        entries.add(entry);
        if (onBus) {
            registry.register(entry.getId(), entry.get());
        }
        return entry;
    }

    /** Registers the entries so far, and from now on each new one as it comes. */
    public void register(IEventBus bus) {
        // Entries register at once here and the bus is ignored, but Forge registers them when the
        // registry event fires.
        onBus = true;
        for (RegistryObject<? extends T> entry : entries) {
            registry.register(entry.getId(), entry.get());
        }
    }
}
