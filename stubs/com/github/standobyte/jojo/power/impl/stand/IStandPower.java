// Stand-in for the JoJo stand mod: a player's stand power, which summons the stand and has it use actions.
package com.github.standobyte.jojo.power.impl.stand;

import java.util.Map;
import java.util.WeakHashMap;

import com.github.standobyte.jojo.action.ActionConditionResult;
import com.github.standobyte.jojo.action.ActionTarget;
import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class IStandPower {
    private static final Map<PlayerEntity, IStandPower> POWERS = new WeakHashMap<>();

    private final LivingEntity user;
    private StandType<?> standType;
    private StandEntity stand;

    private IStandPower(LivingEntity user) {
        this.user = user;
    }

    public static IStandPower getPlayerStandPower(PlayerEntity player) {
        return POWERS.computeIfAbsent(player, IStandPower::new);
    }

    public LivingEntity getUser() {
        return user;
    }

    public IStandManifestation getStandManifestation() {
        return stand;
    }

    /** Gives the user the stand type and summons its stand beside them. */
    public StandEntity summonStand(StandType<?> type) {
        standType = type;
        stand = type.getEntityType().func_200721_a(user.field_70170_p);
        stand.setUserPower(this);
        stand.moveBesideUser();
        user.field_70170_p.func_217376_c(stand);
        return stand;
    }

    /** An action of the summoned stand's type becomes the stand's task when its conditions allow it. */
    public ActionConditionResult useAction(StandEntityAction action, ActionTarget target) {
        if (stand == null || !standType.getActions().contains(action)) {
            return ActionConditionResult.NEGATIVE;
        }
        ActionConditionResult result = action.checkConditions(user, this, target);
        if (result == ActionConditionResult.POSITIVE) {
            stand.setTask(action);
        }
        return result;
    }
}
