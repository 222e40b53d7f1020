/*
 * Server-side stand action that affects living entities around the stand and then sprays particles
 * above it. On perform it builds a box 40 blocks wide in x and z and 10 high around the stand. It
 * collects the living entities in that box other than the stand's user, puts them on one
 * scoreboard team shared by every use of this action, and applies a 200-tick effect to each. It
 * then spawns 30 particles near the stand whether or not any entity was found.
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpeedKingHeatVision extends StandEntityAction {

    public static final StandPose HEAT_VISION = new StandPose("heat_vision");

    /**
     * The name is fixed, so one team in the world scoreboard is reused by every use of this
     * action.
     */
    private static final String TEAM_NAME = "sk_heat_vision";
    /**
     * Horizontal half-width of the search box in blocks; the vertical half-height is a fixed 5.
     */
    private static final int RANGE = 20;
    /**
     * Effect length in ticks; 200 ticks are ten seconds at the normal 20 ticks per second.
     */
    private static final int DURATION = 200;

    public SpeedKingHeatVision(Builder builder) { super(builder); }

    @Override
    public void standPerform(World world, StandEntity stand, IStandPower userPower, StandEntityTask task) {
        // The instanceof test also guards the cast below; on any other world nothing happens, not
        // even the particles.
        if (!world.func_201670_d() && world instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) world;
            Vector3d standPos = stand.func_213303_ch();

            AxisAlignedBB searchBox = new AxisAlignedBB(
                    standPos.field_72450_a - RANGE, standPos.field_72448_b - 5, standPos.field_72449_c - RANGE,
                    standPos.field_72450_a + RANGE, standPos.field_72448_b + 5, standPos.field_72449_c + RANGE
            );

            // The stand is passed as the first argument, and the predicate keeps only living
            // entities other than the user, which is what makes the LivingEntity cast in the loop
            // below hold.
            List<Entity> nearbyEntities = world.func_175674_a(stand, searchBox, e -> e instanceof LivingEntity && e != stand.getUser());

            if (!nearbyEntities.isEmpty()) {
                Scoreboard scoreboard = world.func_96441_U();
                ScorePlayerTeam team = scoreboard.func_96508_e(TEAM_NAME);
                // The team is created only when the lookup returns null and at least one target
                // exists; later calls reuse the existing team with its GOLD formatting.
                if (team == null) {
                    team = scoreboard.func_96527_f(TEAM_NAME);
                    team.func_178774_a(TextFormatting.GOLD);
                }

                for (Entity entity : nearbyEntities) {
                    LivingEntity living = (LivingEntity) entity;
                    scoreboard.func_197901_a(entity.func_195047_I_(), team);
                    living.func_195064_c(new EffectInstance(Effects.field_188423_x, DURATION, 0, false, false, false));
                }
            }

            for (int i = 0; i < 30; ++i) {
                // Each of the 30 points lies within 2 blocks of the stand in x and z, since (r -
                // 0.5) * 4 spans -2 to 2; r = 0.9 gives an offset of 1.6. The height runs from the
                // stand's y up to 2.5 above it.
                double x = standPos.field_72450_a + (world.field_73012_v.nextDouble() - 0.5D) * 4.0D;
                double z = standPos.field_72449_c + (world.field_73012_v.nextDouble() - 0.5D) * 4.0D;
                double y = standPos.field_72448_b + world.field_73012_v.nextDouble() * 2.5D;
                serverWorld.func_195598_a(ParticleTypes.field_197614_g, x, y, z, 1, 0, 0.05D, 0, 0.01D);
            }
        }
    }
}
