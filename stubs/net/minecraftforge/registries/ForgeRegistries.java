// Stand-in for Forge: the game's registries that the mod adds to.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>();
}
