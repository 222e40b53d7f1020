// Stand-in for Minecraft: an entity's position, look, id, data, fire and ticks.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    public int field_70173_aa;
    protected final EntityDataManager field_70180_af = new EntityDataManager();
    /** Rotation yaw and pitch, in degrees. */
    public float field_70177_z;
    public float field_70125_A;
    private final EntityType<?> type;
    private final int id;
    private final String scoreboardName = UUID.randomUUID().toString();
    private final CompoundNBT persistentData = new CompoundNBT();
    private Vector3d position = new Vector3d(0, 0, 0);
    private Vector3d motion = new Vector3d(0, 0, 0);
    private int fireTicks;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.id = world.nextEntityId();
        func_70088_a();
    }

    protected abstract void func_70088_a();

    /**
     * Only counts ticks; Minecraft's tick also burns down fire ticks, which never fall in this
     * stub.
     */
    public void func_70071_h_() {
        field_70173_aa++;
    }

    public Vector3d func_213303_ch() {
        return position;
    }

    public void func_70107_b(double x, double y, double z) {
        position = new Vector3d(x, y, z);
    }

    public void func_233576_c_(Vector3d pos) {
        position = pos;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(position.field_72450_a, position.field_72448_b, position.field_72449_c);
    }

    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * The partial tick is ignored here, where Minecraft blends the previous and current positions.
     */
    public Vector3d func_174824_e(float partialTicks) {
        return position.func_72441_c(0, type.height * 0.85, 0);
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = type.width / 2;
        return new AxisAlignedBB(position.field_72450_a - half, position.field_72448_b, position.field_72449_c - half,
                position.field_72450_a + half, position.field_72448_b + type.height, position.field_72449_c + half);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    /**
     * Always true here; Minecraft's is false once the entity is removed.
     */
    public boolean func_70089_S() {
        return true;
    }

    public int func_145782_y() {
        return id;
    }

    public String func_195047_I_() {
        return scoreboardName;
    }

    public boolean func_70028_i(Entity other) {
        return this == other;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70015_d(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int func_223314_ad() {
        return fireTicks;
    }

    /**
     * Minecraft also gives false for fire-immune entities.
     */
    public boolean func_70027_ad() {
        return fireTicks > 0;
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }
}
