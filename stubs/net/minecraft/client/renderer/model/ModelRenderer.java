// Stand-in for Minecraft: a model part with its rotation, visibility and child parts.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    public final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }
}
