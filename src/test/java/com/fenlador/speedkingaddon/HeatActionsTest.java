/*
 * Checks each heat action's effect in a new world per test. setUp builds a player and a summoned
 * stand through Example, and useAndTick requires the action to be accepted before ticking.
 * Assertions then read the scoreboard, the world's particle and sound logs, entity health and
 * fire, and the stand's trap and persistent grab data. Positions are set against the floor at y 63
 * and the player at (0.5, 64, 0.5): with field_70125_A at 45 the trap lands on (0, 63, 2), and
 * adding field_70177_z 180 moves it to (0, 63, -2).
 */
package com.fenlador.speedkingaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.github.standobyte.jojo.action.ActionConditionResult;
import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;
import com.fenlador.speedkingaddon.example.Example;
import com.fenlador.speedkingaddon.init.InitStands;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

class HeatActionsTest {
    /**
     * setUp replaces these before every test, so no world, player or stand state passes between
     * tests.
     */
    private PlayerEntity player;
    private ServerWorld world;
    private SpeedKingEntity stand;

    @BeforeEach
    void setUp() {
        player = Example.newPlayer();
        world = (ServerWorld) player.field_70170_p;
        stand = Example.stand(player);
    }

    /**
     * Asserting POSITIVE first makes a refused action fail at once, instead of its missing effects
     * looking like a wrong result.
     */
    private void useAndTick(RegistryObject<? extends StandEntityAction> action, int ticks) {
        assertSame(ActionConditionResult.POSITIVE, Example.use(player, action));
        Example.tick(world, ticks);
    }

    /**
     * Counts by identity over every particle sent since setUp, so the total includes earlier steps
     * in the same test.
     */
    private long particles(Object type) {
        return world.particlesSent.stream().filter(p -> p == type).count();
    }

    @Test
    void heatVisionMarksLivingEntitiesInItsBoxButNotTheUser() {
        // The test expects a zombie 15 blocks along x and 3 along z to be marked, but not one 6
        // blocks straight up.
        LivingEntity near = Example.spawnZombie(world, 15.5, 64, 3.5);
        LivingEntity above = Example.spawnZombie(world, 0.5, 70, 0.5);
        useAndTick(InitStands.HEAT_VISION, 1);
        Scoreboard scoreboard = world.func_96441_U();
        assertEquals("sk_heat_vision", scoreboard.func_96509_i(near.func_195047_I_()).toString());
        assertSame(TextFormatting.GOLD, scoreboard.func_96509_i(near.func_195047_I_()).func_178775_l());
        // 200 is the func_76459_b of the effect Heat Vision applies.
        assertEquals(200, near.func_70660_b(Effects.field_188423_x).func_76459_b());
        assertNull(scoreboard.func_96509_i(above.func_195047_I_()));
        assertNull(scoreboard.func_96509_i(player.func_195047_I_()));
        assertEquals(30, particles(ParticleTypes.field_197614_g));
    }

    @Test
    void heatVisionMakesNoTeamWithNobodyNearAndReusesTheTeamItMade() {
        useAndTick(InitStands.HEAT_VISION, 1);
        // With no living entity in range, no team is created at all.
        assertNull(world.func_96441_U().func_96508_e("sk_heat_vision"));
        LivingEntity zombie = Example.spawnZombie(world, 3.5, 64, 3.5);
        useAndTick(InitStands.HEAT_VISION, 1);
        useAndTick(InitStands.HEAT_VISION, 1);
        // After two uses, the zombie must be in the very team the scoreboard holds by name, so the
        // second use reuses the first team instead of making another.
        assertSame(world.func_96441_U().func_96508_e("sk_heat_vision"), world.func_96441_U().func_96509_i(zombie.func_195047_I_()));
    }

    @Test
    void heatCookSmeltsTheOffHandStackKeepingItsCount() {
        Item beef = new Item("beef");
        Item cooked = new Item("cooked_beef");
        world.func_199532_z().addRecipe(new FurnaceRecipe(beef, new ItemStack(cooked, 1)));
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(beef, 16));
        useAndTick(InitStands.HEAT_COOK, 1);
        assertSame(cooked, player.func_184586_b(Hand.OFF_HAND).func_77973_b());
        // The whole stack of 16 is converted and keeps its count, although the recipe yields 1.
        assertEquals(16, player.func_184586_b(Hand.OFF_HAND).func_190916_E());
    }

    @Test
    void heatCookLeavesAnEmptyHandAStackWithNoRecipeAndAStandWithoutAPlayerAlone() {
        useAndTick(InitStands.HEAT_COOK, 1);
        assertTrue(player.func_184586_b(Hand.OFF_HAND).func_190926_b());
        ItemStack stone = new ItemStack(new Item("stone"), 3);
        player.func_184611_a(Hand.OFF_HAND, stone);
        useAndTick(InitStands.HEAT_COOK, 1);
        // assertSame: when no recipe matches, the very stack object stays in the hand.
        assertSame(stone, player.func_184586_b(Hand.OFF_HAND));
        // A stand made straight from the entity type has no user; ticking it with the Heat Cook
        // task must play no sound.
        SpeedKingEntity unowned = InitStands.STAND_EXAMPLE_STAND.getEntityType().func_200721_a(world);
        unowned.setTask(InitStands.HEAT_COOK.get());
        unowned.func_70071_h_();
        assertTrue(world.soundsPlayed.isEmpty());
    }

    @Test
    void heatTrapMarksTheBlockLookedAtAndSendsTheStandToTheHitPoint() {
        player.field_70125_A = 45;
        useAndTick(InitStands.HEAT_TRAP, 1);
        assertTrue(stand.hasHeatTrap());
        assertEquals(new BlockPos(0, 63, 2), stand.getHeatTrapPos());
        // The block under the stand's func_233580_cy_ must equal the trap block as well.
        assertEquals(new BlockPos(0, 63, 2), stand.func_233580_cy_());
    }

    @Test
    void heatTrapPlacesNothingOnAMissOrAnEntityHit() {
        // With field_70125_A at -45, the assertion expects a miss and therefore no trap.
        player.field_70125_A = -45;
        useAndTick(InitStands.HEAT_TRAP, 1);
        assertFalse(stand.hasHeatTrap());
        player.field_70125_A = 45;
        // This zombie stands between the player and the floor block, so the action hits it
        // instead: no trap, and its health stays at 20.
        LivingEntity zombie = Example.spawnZombie(world, 0.5, 64, 1.5);
        useAndTick(InitStands.HEAT_TRAP, 1);
        assertFalse(stand.hasHeatTrap());
        assertEquals(20, zombie.func_110143_aJ());
    }

    @Test
    void aNewTrapFiresTheOldOne() {
        player.field_70125_A = 45;
        useAndTick(InitStands.HEAT_TRAP, 1);
        LivingEntity zombie = Example.spawnZombie(world, 0.5, 64, 3.5);
        player.field_70177_z = 180;
        useAndTick(InitStands.HEAT_TRAP, 1);
        // The first trap at (0, 63, 2) fires when the second one is placed, leaving the zombie at
        // 20 - 8 = 12.
        assertEquals(12, zombie.func_110143_aJ());
        assertEquals(new BlockPos(0, 63, -2), stand.getHeatTrapPos());
        assertTrue(stand.hasHeatTrap());
    }

    @Test
    void trapFiresByItselfOnAnEntityOtherThanTheUserAndTheStand() {
        player.field_70125_A = 45;
        useAndTick(InitStands.HEAT_TRAP, 1);
        // Ten ticks with only the user and the stand nearby must leave the trap armed.
        Example.tick(world, 10);
        assertTrue(stand.hasHeatTrap());
        LivingEntity zombie = Example.spawnZombie(world, 1.5, 64, 3.5);
        Example.tick(world, 1);
        assertEquals(12, zombie.func_110143_aJ());
        // Firing deals 8 damage (20 to 12) and sets 100 fire ticks, and the trap is spent
        // afterwards.
        assertEquals(100, zombie.func_223314_ad());
        assertFalse(stand.hasHeatTrap());
        assertEquals(20, player.func_110143_aJ());
        assertEquals(20, stand.func_110143_aJ());
    }

    @Test
    void heatTrapTriggerFiresAnArmedTrapAndIsRefusedWithoutOne() {
        // A refused trigger must also leave the stand with no task.
        assertSame(ActionConditionResult.NEGATIVE, Example.use(player, InitStands.HEAT_TRAP_TRIGGER));
        assertNull(stand.getCurrentTask());
        player.field_70125_A = 45;
        useAndTick(InitStands.HEAT_TRAP, 1);
        LivingEntity zombie = Example.spawnZombie(world, 1.5, 64, 3.5);
        useAndTick(InitStands.HEAT_TRAP_TRIGGER, 1);
        assertEquals(12, zombie.func_110143_aJ());
        assertFalse(stand.hasHeatTrap());
    }

    @Test
    void heatInjectionBurnsAroundTheStandAndTurnsToSoulFire() {
        LivingEntity zombie = Example.spawnZombie(world, 3.5, 64, 0.5);
        // 80 ticks is the whole Heat Injection. The zombie 3 blocks east of the player is expected
        // dead with 100 fire ticks, and the task finished.
        useAndTick(InitStands.HEAT_INJECTION, 80);
        assertFalse(zombie.func_70089_S());
        assertEquals(100, zombie.func_223314_ad());
        assertTrue(particles(ParticleTypes.field_239811_B_) > 0);
        assertNull(stand.getCurrentTask());
    }

    @Test
    void heatInjectionReachesRadiusFourAndDamageSixAtTickForty() {
        // This zombie is 5.25 blocks along x from the player. It is untouched for 40 ticks and
        // loses 6 on the 41st.
        LivingEntity zombie = Example.spawnZombie(world, 5.75, 64, 0.5);
        useAndTick(InitStands.HEAT_INJECTION, 40);
        assertEquals(20, zombie.func_110143_aJ());
        Example.tick(world, 1);
        assertEquals(14, zombie.func_110143_aJ());
    }

    @Test
    void heatGrabHoldsBurnsAndKnocksItsTargetAwayAlongTheLook() {
        LivingEntity zombie = Example.spawnZombie(world, 0.5, 64, 4.5);
        zombie.func_70606_j(100);
        useAndTick(InitStands.HEAT_GRAB, 9);
        EffectInstance weakness = zombie.func_70660_b(Effects.field_76437_t);
        // After 9 ticks, the effect on the target has func_76458_c 1 and func_76459_b 100.
        assertEquals(1, weakness.func_76458_c());
        assertEquals(100, weakness.func_76459_b());
        Example.tick(world, 51);
        // 100 - 10 * 2.5 - 8 = 67, read as ten hits of 2.5 during the hold and one of 8 at the
        // end.
        assertEquals(100 - 10 * 2.5F - 8, zombie.func_110143_aJ());
        // The knock-back shows in motion, not position: the zombie is still within 1 block of the
        // stand, with a z motion of 0.8.
        assertTrue(zombie.func_213303_ch().func_178788_d(stand.func_213303_ch()).func_72433_c() < 1.0);
        assertEquals(0.8, zombie.func_213322_ci().field_72449_c, 1e-6);
        CompoundNBT data = stand.getPersistentData();
        // Both persistent grab keys must be cleared at the end, so the next use starts without a
        // target.
        assertFalse(data.func_74767_n("sk_grab_has_target"));
        assertEquals(0, data.func_74762_e("sk_grab_target_id"));
    }

    @Test
    void heatGrabTakesItsTargetOnlyOnTickSevenOfEachUse() {
        useAndTick(InitStands.HEAT_GRAB, 8);
        LivingEntity late = Example.spawnZombie(world, 0.5, 64, 4.5);
        // late spawns after 8 ticks, too late to be taken, so over the rest of the 60 ticks it
        // keeps full health and no soul fire is sent.
        Example.tick(world, 52);
        assertEquals(20, late.func_110143_aJ());
        assertEquals(0, particles(ParticleTypes.field_239811_B_));

        useAndTick(InitStands.HEAT_GRAB, 20);
        useAndTick(InitStands.HEAT_VISION, 1);
        // After a partial grab and an interrupting Heat Vision, late is moved aside. The next grab
        // must take next and leave late where it was, so no old target carries over.
        late.func_70107_b(8.5, 64, -8.5);
        LivingEntity next = Example.spawnZombie(world, 0.5, 64, 4.5);
        useAndTick(InitStands.HEAT_GRAB, 9);
        assertNotNull(next.func_70660_b(Effects.field_76437_t));
        assertEquals(8.5, late.func_213303_ch().field_72450_a);
    }
}
