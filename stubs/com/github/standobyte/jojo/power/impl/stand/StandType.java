// Stand-in for the JoJo stand mod: a stand type, its entity type and its actions.
package com.github.standobyte.jojo.power.impl.stand;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityType;

import net.minecraftforge.registries.IForgeRegistry;

public class StandType<T extends StandEntity> {
    public static final IForgeRegistry<StandType<?>> REGISTRY = new IForgeRegistry<>();

    private final Supplier<StandEntityType<T>> entityType;
    private final List<Supplier<? extends StandEntityAction>> actions;

    @SafeVarargs
    public StandType(Supplier<StandEntityType<T>> entityType, Supplier<? extends StandEntityAction>... actions) {
        this.entityType = entityType;
        this.actions = Arrays.asList(actions);
    }

    public StandEntityType<T> getEntityType() {
        return entityType.get();
    }

    public List<StandEntityAction> getActions() {
        return actions.stream().map(Supplier::get).collect(Collectors.toList());
    }
}
