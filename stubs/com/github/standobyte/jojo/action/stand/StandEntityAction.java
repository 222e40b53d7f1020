// Stand-in for the JoJo stand mod: an action that a stand performs as its task.
package com.github.standobyte.jojo.action.stand;

import com.github.standobyte.jojo.action.ActionConditionResult;
import com.github.standobyte.jojo.action.ActionTarget;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityTask;
import com.github.standobyte.jojo.entity.stand.StandPose;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

public class StandEntityAction {
    public static final IForgeRegistry<StandEntityAction> REGISTRY = new IForgeRegistry<>();

    private final StandPose standPose;
    private final int standPerformDuration;

    public StandEntityAction(Builder builder) {
        this.standPose = builder.standPose;
        this.standPerformDuration = builder.standPerformDuration;
    }

    public StandPose getStandPose() {
        return standPose;
    }

    public int getStandPerformDuration() {
        return standPerformDuration;
    }

    public ActionConditionResult checkConditions(LivingEntity user, IStandPower power, ActionTarget target) {
        return ActionConditionResult.POSITIVE;
    }

    /** Runs on the task's first tick; by default the action does nothing then. */
    public void standPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
    }

    public boolean standCanTickPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
        return false;
    }

    public void standTickPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
    }

    protected boolean standMovesByItself(IStandPower standPower, StandEntity standEntity) {
        return false;
    }

    protected boolean standKeepsTarget(ActionTarget target) {
        return false;
    }

    /** One tick of a stand's task with this action: the stand keeps beside its user unless the action moves it. */
    public void tickTask(StandEntity stand, IStandPower userPower, StandEntityTask task) {
        if (!standMovesByItself(userPower, stand)) {
            stand.moveBesideUser();
        }
        if (task.getTick() == 0) {
            standPerform(stand.field_70170_p, stand, userPower, task);
        }
        if (standCanTickPerform(stand.field_70170_p, stand, userPower, task)) {
            standTickPerform(stand.field_70170_p, stand, userPower, task);
        }
    }

    public enum Phase {
        BUTTON_HOLD, PERFORM
    }

    public static class Builder {
        private StandPose standPose;
        private int standPerformDuration = 1;

        public Builder standPose(StandPose standPose) {
            this.standPose = standPose;
            return this;
        }

        public Builder standPerformDuration(int ticks) {
            this.standPerformDuration = ticks;
            return this;
        }
    }
}
