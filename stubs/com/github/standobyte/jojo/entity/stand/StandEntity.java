// Stand-in for the JoJo stand mod: a stand beside its user, performing one task at a time.
package com.github.standobyte.jojo.entity.stand;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.power.impl.stand.IStandManifestation;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class StandEntity extends LivingEntity implements IStandManifestation {
    private IStandPower userPower;
    private StandEntityTask task;
    private boolean manuallyControlled;

    public StandEntity(StandEntityType<?> type, World world) {
        super(type, world);
    }

    public LivingEntity getUser() {
        return userPower == null ? null : userPower.getUser();
    }

    public void setUserPower(IStandPower userPower) {
        this.userPower = userPower;
    }

    public double getMaxRange() {
        return 10;
    }

    public boolean isManuallyControlled() {
        return manuallyControlled;
    }

    public void setManuallyControlled(boolean manuallyControlled) {
        this.manuallyControlled = manuallyControlled;
    }

    public StandEntityTask getCurrentTask() {
        return task;
    }

    public void setTask(StandEntityAction action) {
        task = new StandEntityTask(action);
    }

    /** Stands one block east of the user. */
    public void moveBesideUser() {
        if (getUser() != null) {
            func_233576_c_(getUser().func_213303_ch().func_72441_c(1, 0, 0));
        }
    }

    /** Runs a tick of the task, which ends after the action's perform duration; with no task, stays by the user. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (task == null) {
            moveBesideUser();
            return;
        }
        task.getAction().tickTask(this, userPower, task);
        if (++task.tick >= task.getAction().getStandPerformDuration()) {
            task = null;
        }
    }
}
