// Stand-in for the JoJo stand mod: something that sets a model's part rotations.
package com.github.standobyte.jojo.client.render.entity.pose;

public interface IModelPose<T> {
    void poseModel(T entity);
}
