// Stand-in for the JoJo stand mod: a pose made of part rotations.
package com.github.standobyte.jojo.client.render.entity.pose;

public class ModelPose<T> implements IModelPose<T> {
    private final RotationAngle[] rotations;

    public ModelPose(RotationAngle[] rotations) {
        this.rotations = rotations;
    }

    @Override
    public void poseModel(T entity) {
        for (RotationAngle rotation : rotations) {
            rotation.apply();
        }
    }
}
