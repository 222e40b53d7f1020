package com.fenlador.speedkingaddon.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The pickaxe entity; it has no synced data and no behaviour of its own.
 */
public class ExamplePickaxeEntity extends Entity {
    public ExamplePickaxeEntity(EntityType<? extends ExamplePickaxeEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
    }
}
