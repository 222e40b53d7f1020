// Stand-in for the JoJo stand mod: a stand model with a head, body, arms, forearms and legs.
package com.github.standobyte.jojo.client.render.entity.model.stand;

import com.github.standobyte.jojo.entity.stand.StandEntity;

import net.minecraft.client.renderer.model.ModelRenderer;

public abstract class HumanoidStandModel<T extends StandEntity> extends StandEntityModel<T> {
    public final ModelRenderer head = new ModelRenderer(this);
    public final ModelRenderer body = new ModelRenderer(this);
    public final ModelRenderer leftArm = new ModelRenderer(this);
    public final ModelRenderer leftForeArm = new ModelRenderer(this);
    public final ModelRenderer rightArm = new ModelRenderer(this);
    public final ModelRenderer rightForeArm = new ModelRenderer(this);
    public final ModelRenderer leftLeg = new ModelRenderer(this);
    public final ModelRenderer rightLeg = new ModelRenderer(this);
}
