// Stand-in for Minecraft: a model that poses itself from an entity.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    /**
     * This method is abstract in this stub, but Minecraft gives it an empty default body.
     */
    public abstract void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick);
}
