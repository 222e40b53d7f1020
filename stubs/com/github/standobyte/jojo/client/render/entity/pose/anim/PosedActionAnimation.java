// Stand-in for the JoJo stand mod: an action's pose for each phase, the idle pose for the others.
package com.github.standobyte.jojo.client.render.entity.pose.anim;

import java.util.EnumMap;
import java.util.Map;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.client.render.entity.pose.IModelPose;

public class PosedActionAnimation<T> {
    private final Map<StandEntityAction.Phase, ? extends IModelPose<? super T>> poses;
    private final IModelPose<T> idlePose;

    private PosedActionAnimation(Map<StandEntityAction.Phase, ? extends IModelPose<? super T>> poses, IModelPose<T> idlePose) {
        this.poses = poses;
        this.idlePose = idlePose;
    }

    public void poseModel(StandEntityAction.Phase phase, T entity) {
        IModelPose<? super T> pose = poses.get(phase);
        if (pose != null) {
            pose.poseModel(entity);
        } else {
            idlePose.poseModel(entity);
        }
    }

    public static class Builder<T> {
        private final Map<StandEntityAction.Phase, IModelPose<T>> poses = new EnumMap<>(StandEntityAction.Phase.class);

        public Builder<T> addPose(StandEntityAction.Phase phase, IModelPose<T> pose) {
            poses.put(phase, pose);
            return this;
        }

        public <E extends T> PosedActionAnimation<E> build(IModelPose<E> idlePose) {
            return new PosedActionAnimation<>(new EnumMap<>(poses), idlePose);
        }
    }
}
