/*
 * Pose data and a pickaxe part for the humanoid model of the SpeedKingEntity stand. The overridden
 * init methods supply three summon variants, the action animations and two idle poses, each given
 * as rotations of the inherited head, body, arm, forearm and leg parts. Each action animation
 * pairs a button-hold pose with an optional perform pose and is built on the idle pose. On each
 * animation setup the superclass poses the parts first, and the pickaxe is then shown or hidden
 * from the entity's hasPickaxe flag.
 */
package com.fenlador.speedkingaddon.client.render;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.client.render.entity.model.stand.HumanoidStandModel;
import com.github.standobyte.jojo.client.render.entity.pose.IModelPose;
import com.github.standobyte.jojo.client.render.entity.pose.ModelPose;
import com.github.standobyte.jojo.client.render.entity.pose.RotationAngle;
import com.github.standobyte.jojo.client.render.entity.pose.anim.PosedActionAnimation;
import com.github.standobyte.jojo.entity.stand.StandPose;
import com.fenlador.speedkingaddon.action.SpeedKingHeatCook;
import com.fenlador.speedkingaddon.action.SpeedKingHeatGrab;
import com.fenlador.speedkingaddon.action.SpeedKingHeatInjection;
import com.fenlador.speedkingaddon.action.SpeedKingHeatTrap;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;

import net.minecraft.client.renderer.model.ModelRenderer;

public class ExampleStandModel extends HumanoidStandModel<SpeedKingEntity> {
    /**
     * The pickaxe, held by the right forearm; the animation setup shows it only while the stand has
     * one.
     */
    private ModelRenderer pickaxe;

    /**
     * Attaches the new part to the inherited rightForeArm, so it follows that forearm's rotations
     * in every pose below.
     */
    public ExampleStandModel() {
        pickaxe = new ModelRenderer(this);
        rightForeArm.func_78792_a(pickaxe);
    }

    /**
     * Three alternative summon pose sets, each rotating the same eight parts. The first two keep
     * the arms mirrored (x -0.5 then -0.15, z ±0.2 then ±0.12). The third lifts only the right arm
     * to x -0.8 with y 0.2 and bends its forearm to -0.5.
     */
    @Override
    protected RotationAngle[][] initSummonPoseRotations() {
        return new RotationAngle[][] {
                {
                        new RotationAngle(head, 0.1F, -0.04F, -0.35F),
                        new RotationAngle(body, 0F, -0.08F, 0F),
                        new RotationAngle(leftArm, -0.5F, 0F, -0.2F),
                        new RotationAngle(leftForeArm, -0.2F, 0F, 0F),
                        new RotationAngle(rightArm, -0.5F, 0F, 0.2F),
                        new RotationAngle(rightForeArm, -0.2F, 0F, 0F),
                        new RotationAngle(leftLeg, 0F, 0F, -0.06F),
                        new RotationAngle(rightLeg, 0F, 0F, 0.06F)
                },
                {
                        new RotationAngle(head, 0.12F, -0.05F, -0.4F),
                        new RotationAngle(body, 0F, -0.1F, 0F),
                        new RotationAngle(leftArm, -0.15F, 0F, -0.12F),
                        new RotationAngle(leftForeArm, -0.1F, 0F, 0F),
                        new RotationAngle(rightArm, -0.15F, 0F, 0.12F),
                        new RotationAngle(rightForeArm, -0.1F, 0F, 0F),
                        new RotationAngle(leftLeg, 0F, 0F, -0.08F),
                        new RotationAngle(rightLeg, 0F, 0F, 0.08F)
                },
                {
                        new RotationAngle(head, 0.08F, -0.03F, -0.3F),
                        new RotationAngle(body, 0F, -0.12F, 0F),
                        new RotationAngle(leftArm, -0.1F, 0F, -0.15F),
                        new RotationAngle(leftForeArm, -0.08F, 0F, 0F),
                        new RotationAngle(rightArm, -0.8F, 0.2F, 0.3F),
                        new RotationAngle(rightForeArm, -0.5F, 0F, 0F),
                        new RotationAngle(leftLeg, 0F, 0F, -0.08F),
                        new RotationAngle(rightLeg, 0.05F, 0F, 0.08F)
                }
        };
    }

    /**
     * Each entry maps a pose key to an animation whose phases come from addPose. Build is given
     * idlePose, so that field has to be set before this runs, or a null base is passed.
     */
    @Override
    protected void initActionPoses() {
        // Only a button-hold pose is added for the ranged attack. The body turns -0.48 on y, the
        // right arm swings to x -1.0908 with z 1.5708, and its forearm is straightened to zero.
        actionAnim.put(StandPose.RANGED_ATTACK, new PosedActionAnimation.Builder<>()
                .addPose(StandEntityAction.Phase.BUTTON_HOLD, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0F, -0.48F, 0F),
                        new RotationAngle(leftArm, 0F, 0F, -0.7854F),
                        new RotationAngle(leftForeArm, 0F, 0F, 0.6109F),
                        new RotationAngle(rightArm, -1.0908F, 0F, 1.5708F),
                        new RotationAngle(rightForeArm, 0F, 0F, 0F)
                }))
                .build(idlePose));

        // Hold and perform differ only in the head's z angle, which goes from -0.1 to -0.45, so
        // the arms stay put while the head tilts on perform.
        actionAnim.put(SpeedKingHeatInjection.HEAT_INJECTION, new PosedActionAnimation.Builder<>()
                .addPose(StandEntityAction.Phase.BUTTON_HOLD, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0F, -0.1F, 0F),
                        new RotationAngle(rightArm, -1.3F, 0F, 0.2F),
                        new RotationAngle(rightForeArm, -0.5F, 0F, 0F),
                        new RotationAngle(leftArm, -0.3F, 0F, -0.4F),
                        new RotationAngle(leftForeArm, -0.6F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.1F)
                }))
                .addPose(StandEntityAction.Phase.PERFORM, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0F, -0.1F, 0F),
                        new RotationAngle(rightArm, -1.3F, 0F, 0.2F),
                        new RotationAngle(rightForeArm, -0.5F, 0F, 0F),
                        new RotationAngle(leftArm, -0.3F, 0F, -0.4F),
                        new RotationAngle(leftForeArm, -0.6F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .build(idlePose));

        // The right arm stays down with its forearm folded to -1.8 in both phases. On perform the
        // left arm eases from -1.3 to -1.2 and its forearm bends from -0.1 to -0.2.
        actionAnim.put(SpeedKingHeatCook.HEAT_COOK, new PosedActionAnimation.Builder<>()
                .addPose(StandEntityAction.Phase.BUTTON_HOLD, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0.05F, -0.1F, 0F),
                        new RotationAngle(leftArm, -1.3F, 0F, -0.1F),
                        new RotationAngle(leftForeArm, -0.1F, 0F, 0F),
                        new RotationAngle(rightArm, 0.1F, 0F, 0.25F),
                        new RotationAngle(rightForeArm, -1.8F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .addPose(StandEntityAction.Phase.PERFORM, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0.05F, -0.1F, 0F),
                        new RotationAngle(leftArm, -1.2F, 0F, -0.1F),
                        new RotationAngle(leftForeArm, -0.2F, 0F, 0F),
                        new RotationAngle(rightArm, 0.1F, 0F, 0.25F),
                        new RotationAngle(rightForeArm, -1.8F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .build(idlePose));

        // From hold to perform the arms swing from -0.5 to -1.4 while the forearms open from -0.8
        // to -0.2, and the body leans from 0 to 0.1 on x.
        actionAnim.put(SpeedKingHeatGrab.HEAT_GRAB, new PosedActionAnimation.Builder<>()
                .addPose(StandEntityAction.Phase.BUTTON_HOLD, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0F, -0.1F, 0F),
                        new RotationAngle(leftArm, -0.5F, 0F, -0.3F),
                        new RotationAngle(leftForeArm, -0.8F, 0F, 0F),
                        new RotationAngle(rightArm, -0.5F, 0F, 0.3F),
                        new RotationAngle(rightForeArm, -0.8F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .addPose(StandEntityAction.Phase.PERFORM, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0.1F, -0.1F, 0F),
                        new RotationAngle(leftArm, -1.4F, 0F, -0.1F),
                        new RotationAngle(leftForeArm, -0.2F, 0F, 0F),
                        new RotationAngle(rightArm, -1.4F, 0F, 0.1F),
                        new RotationAngle(rightForeArm, -0.2F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .build(idlePose));

        // Both phases list identical angles, so the pose holds unchanged from button hold through
        // perform.
        actionAnim.put(SpeedKingHeatTrap.HEAT_TRAP, new PosedActionAnimation.Builder<>()
                .addPose(StandEntityAction.Phase.BUTTON_HOLD, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0.15F, -0.1F, 0F),
                        new RotationAngle(rightArm, -0.3F, 0F, 0.2F),
                        new RotationAngle(rightForeArm, -1.4F, 0F, 0F),
                        new RotationAngle(leftArm, -0.2F, 0F, -0.3F),
                        new RotationAngle(leftForeArm, -0.5F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .addPose(StandEntityAction.Phase.PERFORM, new ModelPose<>(new RotationAngle[] {
                        new RotationAngle(body, 0.15F, -0.1F, 0F),
                        new RotationAngle(rightArm, -0.3F, 0F, 0.2F),
                        new RotationAngle(rightForeArm, -1.4F, 0F, 0F),
                        new RotationAngle(leftArm, -0.2F, 0F, -0.3F),
                        new RotationAngle(leftForeArm, -0.5F, 0F, 0F),
                        new RotationAngle(head, 0.15F, -0.05F, -0.45F)
                }))
                .build(idlePose));

        // Runs after the entries above are put, so anything the superclass puts under the same
        // pose keys replaces them.
        super.initActionPoses();
    }

    /**
     * Calls the superclass first so the parts are posed, then sets the pickaxe's visibility from
     * hasPickaxe on every call. The null check skips this step if the part has not been created.
     */
    @Override
    public void func_212843_a_(SpeedKingEntity entity, float walkAnimPos, float walkAnimSpeed, float partialTick) {
        super.func_212843_a_(entity, walkAnimPos, walkAnimSpeed, partialTick);
        if (pickaxe != null) {
            pickaxe.field_78806_j = entity.hasPickaxe();
        }
    }

    /**
     * Rest pose built from the same eight parts as the summon sets. The arms are mirrored (left x
     * 0.2, right -0.2), and only the left leg has an x angle, -0.15.
     */
    @Override
    protected ModelPose<SpeedKingEntity> initIdlePose() {
        return new ModelPose<>(new RotationAngle[] {
                new RotationAngle(head, 0.08F, -0.03F, -0.45F),
                new RotationAngle(body, 0F, -0.08F, 0F),
                new RotationAngle(leftArm, 0.2F, 0F, -0.1F),
                new RotationAngle(leftForeArm, -0.3F, 0F, 0F),
                new RotationAngle(rightArm, -0.2F, 0F, 0.1F),
                new RotationAngle(rightForeArm, -0.4F, 0F, 0F),
                new RotationAngle(leftLeg, -0.15F, 0F, -0.06F),
                new RotationAngle(rightLeg, 0F, 0F, 0.06F)
        });
    }

    /**
     * Small offsets of at most 0.02 for the head, body and both arms only; the arm z values are
     * mirrored at 0.01 and -0.01.
     */
    @Override
    protected IModelPose<SpeedKingEntity> initIdlePose2Loop() {
        return new ModelPose<>(new RotationAngle[] {
                new RotationAngle(head, 0.02F, 0.0F, 0.015F),
                new RotationAngle(body, 0.015F, 0.0F, 0.0F),
                new RotationAngle(leftArm, 0.02F, 0.0F, 0.01F),
                new RotationAngle(rightArm, 0.02F, 0.0F, -0.01F)
        });
    }
}
