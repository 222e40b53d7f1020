/*
 * Renderer for the SpeedKingEntity stand. It registers ExampleStandModel with the stand model
 * registry under speedking:speedking_stand and draws that model with the speedking stand texture.
 */
package com.fenlador.speedkingaddon.client.render;

import com.github.standobyte.jojo.client.render.entity.model.stand.StandEntityModel;
import com.github.standobyte.jojo.client.render.entity.model.stand.StandModelRegistry;
import com.github.standobyte.jojo.client.render.entity.renderer.stand.StandEntityRenderer;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class ExampleStandRenderer extends StandEntityRenderer<SpeedKingEntity, StandEntityModel<SpeedKingEntity>> {
    public ExampleStandRenderer(EntityRendererManager renderManager) {
        // The model is passed as a constructor reference for the registry to call, together with
        // the id it is registered under.
        super(renderManager, StandModelRegistry.registerModel(
                new ResourceLocation("speedking", "speedking_stand"), ExampleStandModel::new),
                new ResourceLocation("speedking", "textures/entity/stand/speedking_stand.png"), 0F);
    }
}
