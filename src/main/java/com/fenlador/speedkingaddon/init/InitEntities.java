/*
 * Holds the entity-type register under the speedking namespace. The pickaxe type is declared here,
 * and InitStands adds the stand's type to the same register from its own static setup.
 */
package com.fenlador.speedkingaddon.init;

import com.fenlador.speedkingaddon.entity.ExamplePickaxeEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class InitEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "speedking");

    /**
     * Registered as example_pickaxe, the key ClientAndLoadingTest looks up in
     * ForgeRegistries.ENTITIES to compare with this object.
     */
    public static final RegistryObject<EntityType<ExamplePickaxeEntity>> EXAMPLE_PICKAXE = ENTITIES.register("example_pickaxe",
            () -> EntityType.Builder.<ExamplePickaxeEntity>func_220322_a(ExamplePickaxeEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F).func_206830_a("example_pickaxe"));
}
