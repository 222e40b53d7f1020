/*
 * Marks a heat trap on the block the stand or the user is looking at. On perform, it ray-traces up
 * to the stand's max range past the stand and the user. On a block hit it hands that block's
 * position to SpeedKingEntity.setHeatTrap, passes the exact hit point on to the stand, and plays a
 * sound with 20 particles there. A stand of another type, a missing user, or a trace that hits no
 * block changes nothing.
 */
package com.fenlador.speedkingaddon.action;

import com.github.standobyte.jojo.action.ActionTarget;
import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityTask;
import com.github.standobyte.jojo.entity.stand.StandPose;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;
import com.github.standobyte.jojo.util.mod.JojoModUtil;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpeedKingHeatTrap extends StandEntityAction {
    
    public static final StandPose HEAT_TRAP = new StandPose("heat_trap");

    public SpeedKingHeatTrap(StandEntityAction.Builder builder) {
        super(builder);
    }
    
    @Override
    protected boolean standMovesByItself(IStandPower standPower, StandEntity standEntity) {
        return true;
    }
    
    @Override
    public void standPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
        // Only a SpeedKingEntity stores a trap position, so any other stand does nothing.
        if (!world.func_201670_d() && standEntity instanceof SpeedKingEntity) {
            SpeedKingEntity speedKing = (SpeedKingEntity) standEntity;
            LivingEntity user = userPower.getUser();
            
            if (user == null) return;
            
            double range = standEntity.getMaxRange();
            // Trace from the stand when it is controlled directly, otherwise from the user
            LivingEntity rayEntity = standEntity.isManuallyControlled() ? standEntity : user;
            
            // The trace length is the stand's max range. The filter leaves out entities matched
            // against the stand or the user, so neither of them can block the trace.
            RayTraceResult ray = JojoModUtil.rayTrace(
                rayEntity.func_174824_e(1.0F), 
                rayEntity.func_70040_Z(), 
                range, 
                world, 
                rayEntity, 
                e -> !e.func_70028_i(standEntity) && !e.func_70028_i(user), 
                0.0, 
                0.0
            );
            
            // Only a block hit places the trap; an entity hit or a miss does nothing.
            if (ray.func_216346_c() == RayTraceResult.Type.BLOCK) {
                BlockPos blockPos = ((BlockRayTraceResult) ray).func_216350_a();
                

                // The stored position is the block that was hit.
                speedKing.setHeatTrap(blockPos);
                

                standEntity.func_233576_c_(ray.func_216347_e());
                

                world.func_184133_a(null, blockPos, SoundEvents.field_187616_bj, 
                    SoundCategory.PLAYERS, 1.0F, 1.2F);
                

                if (world instanceof ServerWorld) {
                    ServerWorld sw = (ServerWorld) world;
                    Vector3d pos = Vector3d.func_237489_a_(blockPos);
                    // Twenty particles spread 0.6 blocks each way in x and z around the point made
                    // from the block position, and up to one block above it.
                    for (int i = 0; i < 20; i++) {
                        double px = pos.field_72450_a + (world.field_73012_v.nextDouble() - 0.5) * 1.2;
                        double py = pos.field_72448_b + world.field_73012_v.nextDouble() * 1.0;
                        double pz = pos.field_72449_c + (world.field_73012_v.nextDouble() - 0.5) * 1.2;
                        sw.func_195598_a(ParticleTypes.field_197631_x, px, py, pz, 1, 0, 0.05, 0, 0.02);
                    }
                }
            }
        }
    }
    

    @Override
    protected boolean standKeepsTarget(ActionTarget target) {
        // The action's target is kept only when it is a block, which fits the block-only placement
        // above.
        return target.getType() == ActionTarget.TargetType.BLOCK;
    }
}
