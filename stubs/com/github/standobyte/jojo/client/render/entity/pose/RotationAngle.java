// Stand-in for the JoJo stand mod: one model part's rotation, in radians.
package com.github.standobyte.jojo.client.render.entity.pose;

import net.minecraft.client.renderer.model.ModelRenderer;

public class RotationAngle {
    private final ModelRenderer part;
    private final float x;
    private final float y;
    private final float z;

    public RotationAngle(ModelRenderer part, float x, float y, float z) {
        this.part = part;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    void apply() {
        part.field_78795_f = x;
        part.field_78796_g = y;
        part.field_78808_h = z;
    }
}
