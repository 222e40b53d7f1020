/*
 * Sets off a heat trap that SpeedKingHeatTrap placed earlier. checkConditions allows the action
 * only while the user's current stand is a SpeedKingEntity that reports a trap. standPerform then
 * calls triggerHeatTrap on that stand, and the stand entity carries out the trigger itself.
 */
package com.fenlador.speedkingaddon.action;

import com.github.standobyte.jojo.action.ActionConditionResult;
import com.github.standobyte.jojo.action.ActionTarget;
import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityTask;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SpeedKingHeatTrapTrigger extends StandEntityAction {

    public SpeedKingHeatTrapTrigger(StandEntityAction.Builder builder) {
        super(builder);
    }
    
    @Override
    public ActionConditionResult checkConditions(LivingEntity user, IStandPower power, ActionTarget target) {
        // Only usable while a heat trap has been placed
        if (power.getStandManifestation() instanceof SpeedKingEntity) {
            SpeedKingEntity stand = (SpeedKingEntity) power.getStandManifestation();
            if (stand.hasHeatTrap()) {
                return ActionConditionResult.POSITIVE;
            }
        }
        // A missing stand, a stand of another type, or a stand with no trap all return NEGATIVE.
        return ActionConditionResult.NEGATIVE;
    }
    
    @Override
    public void standPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
        // The stand type is checked again at perform time, so a stand of any other type does
        // nothing even if the action runs.
        if (!world.func_201670_d() && standEntity instanceof SpeedKingEntity) {
            SpeedKingEntity stand = (SpeedKingEntity) standEntity;
            stand.triggerHeatTrap();
        }
    }

}
