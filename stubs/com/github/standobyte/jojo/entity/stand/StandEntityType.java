// Stand-in for the JoJo stand mod: the entity type of a stand.
package com.github.standobyte.jojo.entity.stand;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class StandEntityType<T extends StandEntity> extends EntityType<T> {
    @SuppressWarnings("unchecked")
    public StandEntityType(Factory<T> factory) {
        super((type, world) -> factory.create((StandEntityType<T>) type, world), EntityClassification.MISC, 0.6F, 1.8F);
    }

    public interface Factory<T extends StandEntity> {
        T create(StandEntityType<T> type, World world);
    }
}
