/*
 * Supplies the pickaxe entity's renderer, which returns one fixed texture location whatever the
 * entity's state.
 */
package com.fenlador.speedkingaddon.client.render;

import com.fenlador.speedkingaddon.entity.ExamplePickaxeEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the pickaxe entity with its texture.
 */
public class ExamplePickaxeRenderer extends EntityRenderer<ExamplePickaxeEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("speedking", "textures/entity/example_pickaxe.png");

    public ExamplePickaxeRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    /**
     * The entity argument is ignored. The client test only checks that setup maps EXAMPLE_PICKAXE
     * to this class.
     */
    @Override
    public ResourceLocation func_110775_a(ExamplePickaxeEntity entity) {
        return TEXTURE;
    }
}
