// Stand-in for the JoJo stand mod: draws a stand with its model and texture.
package com.github.standobyte.jojo.client.render.entity.renderer.stand;

import com.github.standobyte.jojo.client.render.entity.model.stand.StandEntityModel;
import com.github.standobyte.jojo.entity.stand.StandEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class StandEntityRenderer<T extends StandEntity, M extends StandEntityModel<T>> extends EntityRenderer<T> {
    private final M model;
    private final ResourceLocation texture;

    public StandEntityRenderer(EntityRendererManager manager, M model, ResourceLocation texture, float shadowSize) {
        super(manager);
        this.model = model;
        this.texture = texture;
    }

    public M func_217764_d() {
        return model;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return texture;
    }
}
