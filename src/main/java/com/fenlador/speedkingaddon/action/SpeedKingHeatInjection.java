/*
 * Makes a spreading heat zone around the stand whose radius, damage and particle counts grow with
 * the task's tick count. Each tick, standTickPerform turns the tick into a progress fraction that
 * stops at 1 from tick 80. It collects every living entity other than the user in a box of the
 * current radius. On every fifth tick it damages and ignites them. Both particle groups switch to
 * soul fire once progress passes 0.7, and a sound plays only on tick 0.
 */
package com.fenlador.speedkingaddon.action;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityTask;
import com.github.standobyte.jojo.entity.stand.StandPose;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpeedKingHeatInjection extends StandEntityAction {
    
    public static final StandPose HEAT_INJECTION = new StandPose("heat_injection");
    /**
     * Growth runs over this many ticks; from this tick onward progress stays at 1, giving the
     * maximum radius of 6 and damage of 10.
     */
    private static final int TOTAL_DURATION = 80;

    public SpeedKingHeatInjection(StandEntityAction.Builder builder) {
        super(builder);
    }
    
    @Override
    public boolean standCanTickPerform(World world, StandEntity standEntity, IStandPower userPower, 
                                        StandEntityTask task) {
        return true;
    }

    @Override
    public void standTickPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
        if (!world.func_201670_d() && world instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) world;
            Vector3d pos = standEntity.func_213303_ch();
            int currentTick = task.getTick();
            
            // Radius and damage grow over the duration of the action
            float progress = Math.min((float) currentTick / TOTAL_DURATION, 1.0F);
            // The radius grows from 2 at tick 0 to 6 at tick 80. At tick 40, progress is 0.5,
            // which gives radius 4 and damage 6.
            double currentRadius = 2.0 + (4.0 * progress);
            float currentDamage = 2.0F + (8.0F * progress);
            
            // The box is square in x and z and reaches one block below the stand and three above
            // it. Entities near its corners can therefore be farther away than the radius.
            AxisAlignedBB aabb = new AxisAlignedBB(
                pos.field_72450_a - currentRadius, pos.field_72448_b - 1, pos.field_72449_c - currentRadius,
                pos.field_72450_a + currentRadius, pos.field_72448_b + 3, pos.field_72449_c + currentRadius
            );
            
            // The filter admits only living entities other than the user, and the stand is passed
            // to the query as well; every other entity in the box counts, players included.
            List<Entity> entities = world.func_175674_a(standEntity, aabb,
                e -> e instanceof LivingEntity && e != standEntity.getUser());
            
            // Damage lands on ticks 0, 5, 10 and so on. The list is gathered on every tick but
            // used only on these ticks.
            if (currentTick % 5 == 0) {
                for (Entity entity : entities) {
                    // This cast relies on the filter above, which admits only LivingEntity.
                    LivingEntity target = (LivingEntity) entity;
                    target.func_70097_a(DamageSource.field_76372_a, currentDamage);
                    target.func_70015_d(5);
                }
            }
            
            // Progress passes 0.7 only after tick 56, so soul fire starts from tick 57.
            boolean useSoulFire = progress > 0.7F;
            // The ground disc gets 15 particles at the start and 45 at full progress; at tick 40
            // it gets 30.
            int particleCount = (int)(15 + 30 * progress);
            
            for (int i = 0; i < particleCount; i++) {
                double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
                // Ground particles fall on a disc up to the current radius and no more than half a
                // block above the stand.
                double dist = world.field_73012_v.nextDouble() * currentRadius;
                double px = pos.field_72450_a + Math.cos(angle) * dist;
                double pz = pos.field_72449_c + Math.sin(angle) * dist;
                double py = pos.field_72448_b + world.field_73012_v.nextDouble() * 0.5;
                
                if (useSoulFire) {
                    serverWorld.func_195598_a(ParticleTypes.field_239811_B_, px, py, pz, 1, 0, 0.05, 0, 0.02);
                } else {
                    serverWorld.func_195598_a(ParticleTypes.field_197631_x, px, py, pz, 1, 0, 0.05, 0, 0.02);
                }
            }
            
            // Rising particles number 10 to 30. They spread 0.75 times the radius each way in x
            // and z and rise up to 2.5 blocks.
            int upCount = (int)(10 + 20 * progress);
            for (int i = 0; i < upCount; i++) {
                double px = pos.field_72450_a + (world.field_73012_v.nextDouble() - 0.5) * currentRadius * 1.5;
                double pz = pos.field_72449_c + (world.field_73012_v.nextDouble() - 0.5) * currentRadius * 1.5;
                double py = pos.field_72448_b + world.field_73012_v.nextDouble() * 2.5;
                
                if (useSoulFire) {
                    serverWorld.func_195598_a(ParticleTypes.field_239811_B_, px, py, pz, 1, 0, 0.08, 0, 0.01);
                } else {
                    serverWorld.func_195598_a(ParticleTypes.field_197631_x, px, py, pz, 1, 0, 0.08, 0, 0.01);
                }
            }
            
            // The sound plays only on the first tick, tick 0.
            if (currentTick == 0) {
                world.func_184133_a(null, standEntity.func_233580_cy_(), SoundEvents.field_187616_bj, 
                    SoundCategory.PLAYERS, 1.0F, 1.0F);
            }
        }
    }


}
