// Stand-in for the JoJo stand mod: draws icons at marked places; the handler gathers every renderer's markers.
package com.github.standobyte.jojo.client.ui.marker;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public abstract class MarkerRenderer {
    protected final Minecraft mc;

    public MarkerRenderer(ResourceLocation iconTexture, Minecraft mc) {
        this.mc = mc;
    }

    protected abstract boolean shouldRender();

    protected abstract void updatePositions(List<MarkerInstance> list, float partialTick);

    public static class MarkerInstance {
        public final Vector3d pos;
        public final boolean outline;

        public MarkerInstance(Vector3d pos, boolean outline) {
            this.pos = pos;
            this.outline = outline;
        }
    }

    public static class Handler {
        private static final List<MarkerRenderer> RENDERERS = new ArrayList<>();

        public static void addRenderer(MarkerRenderer renderer) {
            RENDERERS.add(renderer);
        }

        /** One frame: the markers of every renderer that should render now. */
        public static List<MarkerInstance> draw(float partialTick) {
            List<MarkerInstance> markers = new ArrayList<>();
            for (MarkerRenderer renderer : RENDERERS) {
                if (renderer.shouldRender()) {
                    renderer.updatePositions(markers, partialTick);
                }
            }
            return markers;
        }
    }
}
