/*
 * Runs one placeable fire trap for this stand and also stores a pickaxe flag. The trap's armed
 * flag and block coordinates live in synced entity data, so server writes reach the client marker
 * renderer. While the trap is armed, each server tick shows marker particles every tenth tick and
 * looks for a living target in a box around the trap. The first target found fires the trap, which
 * burns and damages everything in that box, plays effects and disarms. Placing a new trap first
 * fires any armed one at its old position.
 */
package com.fenlador.speedkingaddon.entity;

import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityType;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpeedKingEntity extends StandEntity {
    /**
     * Each synced key must be registered with a default in func_70088_a before any read or write.
     */
    private static final DataParameter<Boolean> HAS_PICKAXE = EntityDataManager.func_187226_a(SpeedKingEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> HEAT_TRAP_EXISTS = EntityDataManager.func_187226_a(SpeedKingEntity.class, DataSerializers.field_187198_h);
    /**
     * Coordinates are stored as floats, and whole numbers up to 16,777,216 in magnitude convert
     * exactly, so block positions come back unchanged through getHeatTrapPos.
     */
    private static final DataParameter<Float> HEAT_TRAP_X = EntityDataManager.func_187226_a(SpeedKingEntity.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> HEAT_TRAP_Y = EntityDataManager.func_187226_a(SpeedKingEntity.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> HEAT_TRAP_Z = EntityDataManager.func_187226_a(SpeedKingEntity.class, DataSerializers.field_187193_c);

    public SpeedKingEntity(StandEntityType<SpeedKingEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The defaults leave the trap disarmed at (0, 0, 0), and the coordinates mean nothing
        // until HEAT_TRAP_EXISTS is true.
        this.field_70180_af.func_187214_a(HAS_PICKAXE, false);
        this.field_70180_af.func_187214_a(HEAT_TRAP_EXISTS, false);
        this.field_70180_af.func_187214_a(HEAT_TRAP_X, 0.0f);
        this.field_70180_af.func_187214_a(HEAT_TRAP_Y, 0.0f);
        this.field_70180_af.func_187214_a(HEAT_TRAP_Z, 0.0f);
    }

    public boolean hasPickaxe() {
        return this.field_70180_af.func_187225_a(HAS_PICKAXE);
    }

    public void setHasPickaxe(boolean hasPickaxe) {
        this.field_70180_af.func_187227_b(HAS_PICKAXE, hasPickaxe);
    }

    /**
     * The old trap is fired, on the server only, before the coordinates are overwritten; otherwise
     * triggerHeatTrap would read the new position and burn the spot just chosen. On the client the
     * old trap is simply replaced.
     */
    public void setHeatTrap(BlockPos pos) {
        // Trigger old heat trap if one exists
        if (!this.field_70170_p.func_201670_d() && this.hasHeatTrap() && this.getHeatTrapPos() != null) {
            triggerHeatTrap();
        }
        
        // triggerHeatTrap above clears the flag, so it is set again here to arm the new trap.
        this.field_70180_af.func_187227_b(HEAT_TRAP_EXISTS, true);
        this.field_70180_af.func_187227_b(HEAT_TRAP_X, (float) pos.func_177958_n());
        this.field_70180_af.func_187227_b(HEAT_TRAP_Y, (float) pos.func_177956_o());
        this.field_70180_af.func_187227_b(HEAT_TRAP_Z, (float) pos.func_177952_p());
    }
    
    /**
     * Fires once and then disarms, and does nothing when no trap is armed. The damage and effects
     * run only on the server, but the flag is cleared on either side.
     */
    public void triggerHeatTrap() {
        if (this.hasHeatTrap() && this.getHeatTrapPos() != null) {
            triggerHeatTrapAt(this.getHeatTrapPos());
            clearHeatTrap();
        }
    }

    public void clearHeatTrap() {
        this.field_70180_af.func_187227_b(HEAT_TRAP_EXISTS, false);
    }

    public boolean hasHeatTrap() {
        return this.field_70180_af.func_187225_a(HEAT_TRAP_EXISTS);
    }

    /**
     * Builds a new BlockPos from the floats on every call. After disarming it still returns the
     * last placed block, so only hasHeatTrap tells whether the position is live.
     */
    public BlockPos getHeatTrapPos() {
        return new BlockPos(
            this.field_70180_af.func_187225_a(HEAT_TRAP_X).floatValue(),
            this.field_70180_af.func_187225_a(HEAT_TRAP_Y).floatValue(),
            this.field_70180_af.func_187225_a(HEAT_TRAP_Z).floatValue()
        );
    }

    private void triggerHeatTrapAt(BlockPos pos) {
        if (this.field_70170_p.func_201670_d()) return;
        
        // The box spans two blocks each way on x and z, one block below and three above the trap's
        // block corner. For a trap at (10, 64, -3) it covers x 8 to 12, y 63 to 67 and z -5 to -1,
        // the same box the tick check uses.
        AxisAlignedBB aabb = new AxisAlignedBB(
            pos.func_177958_n() - 2, pos.func_177956_o() - 1, pos.func_177952_p() - 2,
            pos.func_177958_n() + 2, pos.func_177956_o() + 3, pos.func_177952_p() + 2
        );
        
        // Leaves out the stand's user, the stand itself and entities that are no longer alive,
        // matching the filter in the tick check.
        List<LivingEntity> entities = this.field_70170_p.func_175647_a(LivingEntity.class, aabb, 
            e -> e != this.getUser() && e != this && e.func_70089_S());
            
        for (LivingEntity target : entities) {
            // Each target takes 8 damage from the fire damage source and is set alight for 5
            // seconds.
            target.func_70097_a(DamageSource.field_76372_a, 8.0F);
            target.func_70015_d(5);
        }

        if (this.field_70170_p instanceof ServerWorld) {
            ServerWorld sw = (ServerWorld) this.field_70170_p;
            Vector3d center = Vector3d.func_237489_a_(pos);
            
            // Particle bursts around the trap
            for (int i = 0; i < 40; i++) {
                // Offsets of (r - 0.5) * 3 put this burst within 1.5 blocks of the block centre on
                // x and z and up to 2 blocks above it. The second burst is tighter: 1 block
                // sideways and up to 2.5 blocks up.
                double px = center.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 3.0;
                double py = center.field_72448_b + this.field_70146_Z.nextDouble() * 2.0;
                double pz = center.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 3.0;
                sw.func_195598_a(ParticleTypes.field_197631_x, px, py, pz, 1, 0, 0.1, 0, 0.02);
            }
            
            for (int i = 0; i < 20; i++) {
                double px = center.field_72450_a + (this.field_70146_Z.nextDouble() - 0.5) * 2.0;
                double py = center.field_72448_b + this.field_70146_Z.nextDouble() * 2.5;
                double pz = center.field_72449_c + (this.field_70146_Z.nextDouble() - 0.5) * 2.0;
                sw.func_195598_a(ParticleTypes.field_239811_B_, px, py, pz, 1, 0, 0.08, 0, 0.01);
            }
        }
        
        // The sound plays at the trap's position rather than at the entity, with volume 1 and
        // pitch 1.5.
        this.field_70170_p.func_184133_a(null, pos, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 1.0F, 1.5F);
    }
    
    /**
     * Runs the base stand tick first, then the server-side trap watch. The trigger test runs on
     * every tick, separate from the particle pulse every tenth tick.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        
        // Server side: watch the area around an active heat trap
        if (!this.field_70170_p.func_201670_d() && this.hasHeatTrap() && this.getHeatTrapPos() != null) {
            // Particles every 10 ticks to mark the trap
            if (this.field_70173_aa % 10 == 0) {
                ServerWorld sw = (ServerWorld) this.field_70170_p;
                Vector3d pos = Vector3d.func_237489_a_(this.getHeatTrapPos());
                sw.func_195598_a(ParticleTypes.field_197631_x, pos.field_72450_a, pos.field_72448_b + 0.1, pos.field_72449_c, 2, 0.2, 0.05, 0.2, 0.005);
            }
            
            // Trigger when a living entity other than the user or the stand is in range
            AxisAlignedBB aabb = new AxisAlignedBB(
                this.getHeatTrapPos().func_177958_n() - 2, this.getHeatTrapPos().func_177956_o() - 1, this.getHeatTrapPos().func_177952_p() - 2,
                this.getHeatTrapPos().func_177958_n() + 2, this.getHeatTrapPos().func_177956_o() + 3, this.getHeatTrapPos().func_177952_p() + 2
            );
            
            List<LivingEntity> entities = this.field_70170_p.func_175647_a(LivingEntity.class, aabb, 
                e -> e != this.getUser() && e != this && e.func_70089_S());
            
            // Any one qualifying entity fires the trap. triggerHeatTrap then hits every entity its
            // own query finds and clears the flag, so each placed trap fires only once.
            if (!entities.isEmpty()) {
                triggerHeatTrap();
            }
        }
    }
}
