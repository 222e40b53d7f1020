// Stand-in for Minecraft: an entity type, its factory and its size.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    private final IFactory<T> factory;
    final float width;
    final float height;

    /**
     * The classification is dropped here, while Minecraft keeps it as the type's category.
     */
    public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** Makes a new entity of this type in the world, not yet added to it. */
    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is not used here; Minecraft's build uses it to look up a data-fix type.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }
}
