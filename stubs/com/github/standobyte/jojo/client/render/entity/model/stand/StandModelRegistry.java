// Stand-in for the JoJo stand mod: makes each stand model once per id and builds its poses.
package com.github.standobyte.jojo.client.render.entity.model.stand;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public class StandModelRegistry {
    private static final Map<ResourceLocation, StandEntityModel<?>> MODELS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <M extends StandEntityModel<?>> M registerModel(ResourceLocation id, Supplier<M> factory) {
        return (M) MODELS.computeIfAbsent(id, key -> {
            M model = factory.get();
            model.initPoses();
            return model;
        });
    }
}
