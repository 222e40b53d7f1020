/*
 * Runs a timed grab in three phases chosen from the task's tick count. On ticks 0 to 7 the stand
 * rushes to a point ahead of the user and, on tick 7, picks a nearby living target. On ticks 8 to
 * 58 the stand floats in front of the user while dragging, slowing, burning and damaging that
 * target. From tick 59 on, a finishing hit with knockback lands and the grab state is removed. The
 * target is shared between ticks as two keys in the stand's persistent data; they are written on
 * tick 7, read on every tick, and removed on tick 0 and in the finishing phase. The two particle
 * helpers only draw effects.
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpeedKingHeatGrab extends StandEntityAction {
    
    public static final StandPose HEAT_GRAB = new StandPose("heat_grab");
    /**
     * Ticks 0 to 7 form the charge phase, and the target search runs on tick 7, the last of them.
     */
    private static final int CHARGE_TICKS = 8;
    /**
     * Phases are split at TOTAL_TICKS - 1, so with 60 the hold runs on ticks 8 to 58 and the
     * finishing branch runs from tick 59.
     */
    private static final int TOTAL_TICKS = 60;

    public SpeedKingHeatGrab(StandEntityAction.Builder builder) {
        super(builder);
    }
    
    @Override
    protected boolean standMovesByItself(IStandPower standPower, StandEntity standEntity) {
        // The tick method places the stand directly on every charge and hold tick, toward its own
        // target points.
        return true;
    }

    @Override
    public boolean standCanTickPerform(World world, StandEntity standEntity, IStandPower userPower, 
                                        StandEntityTask task) {
        // Every tick is allowed; standTickPerform picks each tick's work from the tick number
        // alone.
        return true;
    }

    @Override
    public void standTickPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
        if (!world.func_201670_d() && world instanceof ServerWorld) {
            ServerWorld sw = (ServerWorld) world;
            int tick = task.getTick();
            
            LivingEntity user = userPower.getUser();
            // With no user there is no point to aim from, so the tick does nothing at all,
            // including the state cleanup.
            if (user == null) return;
            
            Vector3d userPos = user.func_213303_ch();
            Vector3d look = user.func_70040_Z();
            Vector3d standPos = standEntity.func_213303_ch();
            
            // Grab state is kept in the stand's persistent data between ticks
            CompoundNBT data = standEntity.getPersistentData();
            boolean hasTarget = data.func_74767_n("sk_grab_has_target");
            int targetId = data.func_74762_e("sk_grab_target_id");
            // An id of 0 means no target. The entity is looked up by id on every tick, so it can
            // come back null once it has left the world.
            Entity grabbedEntity = targetId != 0 ? world.func_73045_a(targetId) : null;

            if (tick < CHARGE_TICKS) {
                // A grab cut short before its finishing hit leaves its state behind, so each use
                // clears it on its first tick.
                if (tick == 0) {
                    data.func_82580_o("sk_grab_has_target");
                    data.func_82580_o("sk_grab_target_id");
                }
                
                // The charge point is 3.5 blocks from the user's position along their look
                // direction, raised by one block.
                Vector3d chargeTarget = userPos.func_178787_e(look.func_186678_a(3.5)).func_72441_c(0, 1, 0);
                
                Vector3d dir = chargeTarget.func_178788_d(standPos);
                double dist = dir.func_72433_c();
                // The stand moves at most 1.2 blocks a tick and stops adjusting within 0.1 blocks.
                // A point 3 blocks away is reached in three ticks: 1.2, then 1.2, then 0.6.
                if (dist > 0.1) {
                    dir = dir.func_72432_b();
                    double speed = Math.min(dist, 1.2);
                    standEntity.func_70107_b(
                        standPos.field_72450_a + dir.field_72450_a * speed,
                        standPos.field_72448_b + dir.field_72448_b * speed,
                        standPos.field_72449_c + dir.field_72449_c * speed
                    );
                }
                
                // The search runs only on tick 7 and only when no target is stored. It uses the
                // stand's position from the start of this tick, not the position after the move
                // above.
                if (tick == CHARGE_TICKS - 1 && !hasTarget) {
                    // The box is 4 blocks across in x and z and 10 blocks tall, centred on the
                    // stand.
                    AxisAlignedBB checkBox = new AxisAlignedBB(
                        standPos.field_72450_a - 2, standPos.field_72448_b - 5, standPos.field_72449_c - 2,
                        standPos.field_72450_a + 2, standPos.field_72448_b + 5, standPos.field_72449_c + 2
                    );
                    
                    List<Entity> entities = world.func_175674_a(standEntity, checkBox,
                        e -> e instanceof LivingEntity && e != user && e != standEntity && e.func_70089_S());
                    
                    if (!entities.isEmpty()) {
                        // The first entity in the list is taken; the list is not sorted by
                        // distance.
                        Entity target = entities.get(0);
                        data.func_74757_a("sk_grab_has_target", true);
                        data.func_74768_a("sk_grab_target_id", target.func_145782_y());
                    }
                }
                
                spawnFlameParticles(sw, standPos, 8, false);
                
            } else if (tick < TOTAL_TICKS - 1) {
                // During the hold the stand heads for a point 1.2 blocks ahead of the user and
                // half a block up, moving at most 0.6 blocks a tick.
                Vector3d holdPos = userPos.func_178787_e(look.func_186678_a(1.2)).func_72441_c(0, 0.5, 0);
                
                Vector3d dir = holdPos.func_178788_d(standPos);
                double dist = dir.func_72433_c();
                if (dist > 0.1) {
                    dir = dir.func_72432_b();
                    double speed = Math.min(dist, 0.6);
                    standEntity.func_70107_b(
                        standPos.field_72450_a + dir.field_72450_a * speed,
                        standPos.field_72448_b + dir.field_72448_b * speed,
                        standPos.field_72449_c + dir.field_72449_c * speed
                    );
                }
                
                // Hold effects need the stored flag, a living entity behind the id, and that
                // entity still alive. If any of these fails, only four flame particles are drawn.
                if (hasTarget && grabbedEntity instanceof LivingEntity && grabbedEntity.func_70089_S()) {
                    LivingEntity target = (LivingEntity) grabbedEntity;
                    Vector3d grabbedPos = target.func_213303_ch();
                    
                    // The drag direction runs from the target to the stand's position at the start
                    // of this tick.
                    Vector3d dragDir = standPos.func_178788_d(grabbedPos);
                    double dragDist = dragDir.func_72433_c();
                    // The effect is applied once, on tick 8, the first hold tick, for 100 ticks at
                    // amplifier 1.
                    if (tick == CHARGE_TICKS) {
                        target.func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 1));
                    }
                    // A target more than one block from the stand is pulled 0.5 blocks toward it
                    // each tick. A closer target stays put.
                    if (dragDist > 1.0) {
                        dragDir = dragDir.func_72432_b();
                        target.func_70107_b(
                            grabbedPos.field_72450_a + dragDir.field_72450_a * 0.5,
                            grabbedPos.field_72448_b + dragDir.field_72448_b * 0.5,
                            grabbedPos.field_72449_c + dragDir.field_72449_c * 0.5
                        );
                    }
                    // Within the hold, ticks 10, 15, and so on up to 55 each deal 2.5 damage,
                    // which is ten hits and 25 damage in total, and each sets a fire duration of
                    // 3.
                    if (tick % 5 == 0) {
                        target.func_70097_a(DamageSource.field_76372_a, 2.5F);
                        target.func_70015_d(3);
                    }
                    
                    // The sound plays on ticks 8, 16 and so on up to 56, with pitch raised by a
                    // random amount of up to 0.3.
                    if (tick % 8 == 0) {
                        world.func_184133_a(null, standEntity.func_233580_cy_(), SoundEvents.field_219605_aC, 
                            SoundCategory.PLAYERS, 0.6F, 1.0F + world.field_73012_v.nextFloat() * 0.3F);
                    }
                    
                    spawnMixedParticles(sw, standPos, grabbedPos, tick);
                    
                } else {
                    spawnFlameParticles(sw, standPos, 4, false);
                }
                
            } else {
                // The finishing hit makes the same three checks as the hold, so a target that died
                // or vanished takes no hit.
                if (hasTarget && grabbedEntity instanceof LivingEntity && grabbedEntity.func_70089_S()) {
                    LivingEntity target = (LivingEntity) grabbedEntity;
                    
                    target.func_70097_a(DamageSource.field_76372_a, 8.0F);
                    
                    world.func_184133_a(null, standEntity.func_233580_cy_(), SoundEvents.field_187539_bB, 
                        SoundCategory.PLAYERS, 0.8F, 1.5F);
                    
                    Vector3d kbDir = look.func_72432_b();
                    // Knockback strength is 0.8, and the look vector's x and z are passed negated;
                    // its vertical part is not used.
                    target.func_233627_a_(0.8F, -kbDir.field_72450_a, -kbDir.field_72449_c);
                    
                    Vector3d punchPos = target.func_213303_ch().func_72441_c(0, 1, 0);
                    // 25 particles fall on a disc of radius up to 2.5 blocks around a point one
                    // block above the target, and up to two blocks higher. Each particle is soul
                    // fire or regular flame at random.
                    for (int i = 0; i < 25; i++) {
                        double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
                        double d = world.field_73012_v.nextDouble() * 2.5;
                        double px = punchPos.field_72450_a + Math.cos(angle) * d;
                        double pz = punchPos.field_72449_c + Math.sin(angle) * d;
                        double py = punchPos.field_72448_b + world.field_73012_v.nextDouble() * 2;
                        
                        if (world.field_73012_v.nextBoolean()) {
                            sw.func_195598_a(ParticleTypes.field_239811_B_, px, py, pz, 1, 0, 0.1, 0, 0.02);
                        } else {
                            sw.func_195598_a(ParticleTypes.field_197631_x, px, py, pz, 1, 0, 0.1, 0, 0.02);
                        }
                    }
                }
                
                // The state is removed on every finishing tick, hit or not, so any later finishing
                // tick of the same task finds no target and does nothing.
                data.func_82580_o("sk_grab_has_target");
                data.func_82580_o("sk_grab_target_id");
            }
        }
    }
    
    /**
     * Places count particles within half a block of pos in x and z and up to 1.5 blocks above it.
     * soulFire selects the soul variant; every call in this class passes false.
     */
    private void spawnFlameParticles(ServerWorld world, Vector3d pos, int count, boolean soulFire) {
        for (int i = 0; i < count; i++) {
            double px = pos.field_72450_a + (world.field_73012_v.nextDouble() - 0.5) * 1.0;
            double py = pos.field_72448_b + world.field_73012_v.nextDouble() * 1.5;
            double pz = pos.field_72449_c + (world.field_73012_v.nextDouble() - 0.5) * 1.0;
            
            BasicParticleType particle = soulFire ? ParticleTypes.field_239811_B_ : ParticleTypes.field_197631_x;
            world.func_195598_a(particle, px, py, pz, 1, 0, 0.05, 0, 0.02);
        }
    }
    
    /**
     * Places 15 particles around the midpoint of the stand and the target, 1.25 blocks each way in
     * x and z and up to 2 blocks up. The colour is picked by tick / 2: tick 8 gives 4, which is
     * even, so soul fire; tick 10 gives 5, which is odd, so regular flame.
     */
    private void spawnMixedParticles(ServerWorld world, Vector3d pos1, Vector3d pos2, int tick) {
        // Alternate between soul fire and regular flame every two ticks
        boolean blue = (tick / 2) % 2 == 0;
        Vector3d center = pos1.func_178787_e(pos2).func_186678_a(0.5);
        
        for (int i = 0; i < 15; i++) {
            double px = center.field_72450_a + (world.field_73012_v.nextDouble() - 0.5) * 2.5;
            double py = center.field_72448_b + world.field_73012_v.nextDouble() * 2.0;
            double pz = center.field_72449_c + (world.field_73012_v.nextDouble() - 0.5) * 2.5;
            
            if (blue) {
                world.func_195598_a(ParticleTypes.field_239811_B_, px, py, pz, 1, 0, 0.06, 0, 0.02);
            } else {
                world.func_195598_a(ParticleTypes.field_197631_x, px, py, pz, 1, 0, 0.06, 0, 0.02);
            }
        }
    }

}
