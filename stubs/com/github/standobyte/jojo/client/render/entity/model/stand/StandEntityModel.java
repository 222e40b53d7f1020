// Stand-in for the JoJo stand mod: a stand's model, posed idle or by the pose of the action it performs.
package com.github.standobyte.jojo.client.render.entity.model.stand;

import java.util.HashMap;
import java.util.Map;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.client.render.entity.pose.IModelPose;
import com.github.standobyte.jojo.client.render.entity.pose.RotationAngle;
import com.github.standobyte.jojo.client.render.entity.pose.anim.PosedActionAnimation;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityTask;
import com.github.standobyte.jojo.entity.stand.StandPose;

import net.minecraft.client.renderer.entity.model.EntityModel;

public abstract class StandEntityModel<T extends StandEntity> extends EntityModel<T> {
    protected final Map<StandPose, PosedActionAnimation<T>> actionAnim = new HashMap<>();
    protected IModelPose<T> idlePose;
    protected IModelPose<T> idleLoop;
    protected RotationAngle[][] summonPoses;

    /** Builds the poses once the model is made: the idle pose first, the action poses last. */
    public void initPoses() {
        idlePose = initIdlePose();
        idleLoop = initIdlePose2Loop();
        summonPoses = initSummonPoseRotations();
        initActionPoses();
    }

    protected abstract IModelPose<T> initIdlePose();

    protected abstract IModelPose<T> initIdlePose2Loop();

    protected abstract RotationAngle[][] initSummonPoseRotations();

    /** Adds the poses of actions; this stand-in adds none of its own. */
    protected void initActionPoses() {
    }

    /** Takes the idle pose, then the pose of the running task's action; a task here is always in its perform phase. */
    @Override
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
        idlePose.poseModel(entity);
        StandEntityTask task = entity.getCurrentTask();
        PosedActionAnimation<T> anim = task == null ? null : actionAnim.get(task.getAction().getStandPose());
        if (anim != null) {
            anim.poseModel(StandEntityAction.Phase.PERFORM, entity);
        }
    }
}
