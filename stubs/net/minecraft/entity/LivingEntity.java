// Stand-in for Minecraft: an entity with health, potion effects and knock-back.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);
    private final Map<Effect, EffectInstance> effects = new HashMap<>();

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_187214_a(HEALTH, 20.0F);
    }

    public float func_110143_aJ() {
        return field_70180_af.func_187225_a(HEALTH);
    }

    /**
     * Floored at zero only; Minecraft also caps it at maximum health.
     */
    public void func_70606_j(float health) {
        field_70180_af.func_187227_b(HEALTH, Math.max(health, 0));
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && func_110143_aJ() > 0;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_70089_S()) return false;
        func_70606_j(func_110143_aJ() - amount);
        return true;
    }

    /**
     * Overwrites a same-kind effect; Minecraft merges them.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public EffectInstance func_70660_b(Effect effect) {
        return effects.get(effect);
    }

    /** Sets the motion to (-x, 0, -z), normalised, times the strength. */
    public void func_233627_a_(float strength, double x, double z) {
        // Minecraft instead keeps half the old motion, and may add lift.
        func_213317_d(new Vector3d(-x, 0, -z).func_72432_b().func_186678_a(strength));
    }
}
