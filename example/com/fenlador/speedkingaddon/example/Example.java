/*
 * Drives the whole mod from a plain main method. loadMod constructs SpeedKingAddon and runs client
 * setup, and newPlayer builds a server world around a player whose stand power has summoned Speed
 * King. main then spawns zombies, fires each heat action through use and reads the results after
 * tick has run the world's entities. The helpers share the static MC, ZOMBIE and loaded fields,
 * and the tests reuse them, so registries and renderers persist across every caller in one JVM.
 */
package com.fenlador.speedkingaddon.example;

import com.github.standobyte.jojo.action.ActionConditionResult;
import com.github.standobyte.jojo.action.ActionTarget;
import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.client.render.entity.model.stand.HumanoidStandModel;
import com.github.standobyte.jojo.client.ui.marker.MarkerRenderer;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;
import com.fenlador.speedkingaddon.SpeedKingAddon;
import com.fenlador.speedkingaddon.client.ClientInit;
import com.fenlador.speedkingaddon.client.render.ExampleStandRenderer;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;
import com.fenlador.speedkingaddon.init.InitEntities;
import com.fenlador.speedkingaddon.init.InitStands;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Plays the host's part with the stand-ins: loads the mod as Forge would, makes a world with a player
 * and Speed King, uses each action through the player's stand power and prints what the world shows.
 */
public class Example {
    /**
     * One Minecraft instance serves two purposes: client setup receives it through the
     * FMLClientSetupEvent supplier, and each newPlayer call overwrites its field_71439_g with the
     * newest player.
     */
    public static final Minecraft MC = new Minecraft();
    /**
     * This type is not added to any DeferredRegister; spawnZombie makes plain LivingEntity
     * instances from it through func_200721_a.
     */
    public static final EntityType<LivingEntity> ZOMBIE = EntityType.Builder
            .func_220322_a(LivingEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("zombie");
    /**
     * Lets loadMod hand the registers to the event bus only once, however many tests call
     * newPlayer.
     */
    private static boolean loaded;

    /** Constructs the mod and runs its client setup, once, as Forge does. */
    public static void loadMod() {
        // The flag is set before the mod is constructed, so a constructor that throws still leaves
        // it true, and later calls will not retry.
        if (!loaded) {
            loaded = true;
            new SpeedKingAddon();
            ClientInit.onFMLClientSetup(new FMLClientSetupEvent(() -> MC));
        }
    }

    /**
     * A server world with a floor at y 63 from -10 to 10, and on it at (0.5, 64, 0.5) a player facing
     * south with Speed King summoned. The player becomes the client's player.
     */
    public static PlayerEntity newPlayer() {
        loadMod();
        // The floor is 21 by 21 blocks, so a position beyond ±10 on x or z, such as main's far
        // zombie at z 30.5, has no block below it.
        ServerWorld world = new ServerWorld();
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.solidBlocks.add(new BlockPos(x, 63, z));
            }
        }
        PlayerEntity player = new PlayerEntity(world);
        player.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(player);
        // stand() reads this summoned entity back through getStandManifestation, so it depends on
        // this call having run.
        IStandPower.getPlayerStandPower(player).summonStand(InitStands.STAND_EXAMPLE_STAND);
        MC.field_71439_g = player;
        return player;
    }

    /**
     * The cast holds because the stand's entity type constructs SpeedKingEntity, which
     * ClientAndLoadingTest checks.
     */
    public static SpeedKingEntity stand(PlayerEntity player) {
        return (SpeedKingEntity) IStandPower.getPlayerStandPower(player).getStandManifestation();
    }

    /**
     * The zombie is returned so callers can move it later with func_70107_b, as main does with
     * near and far.
     */
    public static LivingEntity spawnZombie(World world, double x, double y, double z) {
        LivingEntity zombie = ZOMBIE.func_200721_a(world);
        zombie.func_70107_b(x, y, z);
        world.func_217376_c(zombie);
        return zombie;
    }

    /**
     * Always aims at ActionTarget.EMPTY, so nothing here picks a block or entity. The result is
     * POSITIVE or NEGATIVE; main prints the NEGATIVE given by Heat Trap Trigger when no trap is
     * armed.
     */
    public static ActionConditionResult use(PlayerEntity player, RegistryObject<? extends StandEntityAction> action) {
        return IStandPower.getPlayerStandPower(player).useAction(action.get(), ActionTarget.EMPTY);
    }

    /**
     * Each tick calls tickEntities once. main ticks 80 for Heat Injection and 30 + 30 = 60 for
     * Heat Grab, matching the perform durations set in InitStands.
     */
    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tickEntities();
        }
    }

    /**
     * Builds a fresh renderer on every call, so main keeps a single model to compare its idle and
     * Heat Grab arm readings on the same instance.
     */
    public static ExampleStandRenderer standRenderer() {
        return (ExampleStandRenderer) RenderingRegistry.createRenderer(InitStands.STAND_EXAMPLE_STAND.getEntityType(), new EntityRendererManager());
    }

    /**
     * Formats func_110143_aJ as health with one decimal and func_223314_ad as fire ticks. For
     * example, it prints "health 12.0, fire 100 ticks" after a trap fires, as the trap tests
     * expect.
     */
    private static String mob(LivingEntity mob) {
        return String.format("health %.1f, fire %d ticks", mob.func_110143_aJ(), mob.func_223314_ad());
    }

    /**
     * Every step shares one world, player and stand, so each section reads state left by the one
     * before. The near zombie later walks into the first trap, and the far zombie is fired on
     * through the second.
     */
    public static void main(String[] args) {
        PlayerEntity player = newPlayer();
        ServerWorld world = (ServerWorld) player.field_70170_p;
        SpeedKingEntity stand = stand(player);
        // The action is read back from the registry by name and the stand's class from the
        // summoned entity, showing that loading wired both.
        System.out.println("Load: heat_grab is " + StandEntityAction.REGISTRY.getValue(new ResourceLocation("speedking", "heat_grab"))
                .getClass().getSimpleName() + ", the stand's entity type made a " + stand.getClass().getSimpleName());
        System.out.println("Client setup: stand texture " + standRenderer().func_110775_a(stand)
                + ", pickaxe renderer " + RenderingRegistry.createRenderer(InitEntities.EXAMPLE_PICKAXE.get(), new EntityRendererManager()).getClass().getSimpleName());

        LivingEntity near = spawnZombie(world, 3.5, 64, 3.5);
        LivingEntity far = spawnZombie(world, 0.5, 64, 30.5);
        use(player, InitStands.HEAT_VISION);
        tick(world, 1);
        System.out.println("Heat Vision: near zombie team " + world.func_96441_U().func_96509_i(near.func_195047_I_())
                + " (" + world.func_96441_U().func_96509_i(near.func_195047_I_()).func_178775_l() + "), "
                + near.func_70660_b(Effects.field_188423_x) + "; far zombie team " + world.func_96441_U().func_96509_i(far.func_195047_I_())
                + "; crit particles " + world.particlesSent.stream().filter(p -> p == ParticleTypes.field_197614_g).count());

        Item beef = new Item("beef");
        // The recipe has to be in the world's recipe manager before Heat Cook runs; with no
        // matching recipe the tests expect the stack to be left as it was.
        world.func_199532_z().addRecipe(new FurnaceRecipe(beef, new ItemStack(new Item("cooked_beef"), 1)));
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(beef, 16));
        use(player, InitStands.HEAT_COOK);
        tick(world, 1);
        System.out.println("Heat Cook: off hand 16 beef became " + player.func_184586_b(Hand.OFF_HAND));

        // With field_70125_A at 45, the tests expect the trap on block (0, 63, 2) and its marker
        // at that block's centre, (0.50, 63.50, 2.50).
        player.field_70125_A = 45;
        use(player, InitStands.HEAT_TRAP);
        tick(world, 1);
        System.out.println("Heat Trap: trap at " + stand.getHeatTrapPos() + ", stand moved to " + stand.func_213303_ch()
                + ", marker at " + MarkerRenderer.Handler.draw(1F).get(0).pos);

        // Moves near next to the trap block (0, 63, 2), so that one tick lets the trap fire
        // without any action being used.
        near.func_70107_b(1.5, 64, 2.5);
        tick(world, 1);
        System.out.println("Trap fires by itself: zombie stepping in has " + mob(near) + "; trap armed " + stand.hasHeatTrap());

        // With field_70177_z at 180 and field_70125_A still at 45, the second trap lands on (0,
        // 63, -2), and far is then moved beside it.
        player.field_70177_z = 180;
        use(player, InitStands.HEAT_TRAP);
        tick(world, 1);
        far.func_70107_b(0.5, 64, -2.5);
        use(player, InitStands.HEAT_TRAP_TRIGGER);
        tick(world, 1);
        System.out.println("Heat Trap Trigger: second trap fired on the zombie beside it, " + mob(far) + "; trap armed " + stand.hasHeatTrap()
                + "; used again with no trap: " + use(player, InitStands.HEAT_TRAP_TRIGGER));

        LivingEntity burnt = spawnZombie(world, 3.5, 64, 0.5);
        // Only particles sent after this point are counted, so soul fire from earlier steps stays
        // out of the total.
        int particlesBefore = world.particlesSent.size();
        use(player, InitStands.HEAT_INJECTION);
        tick(world, 80);
        System.out.println("Heat Injection: zombie 2 blocks from the stand has " + mob(burnt) + ", alive " + burnt.func_70089_S()
                + "; soul fire particles " + world.particlesSent.subList(particlesBefore, world.particlesSent.size()).stream()
                        .filter(p -> p == ParticleTypes.field_239811_B_).count());

        player.field_70177_z = 0;
        player.field_70125_A = 0;
        LivingEntity grabbed = spawnZombie(world, 0.5, 64, 4.5);
        // The 100 lets the zombie outlast the grab; the tests expect 100 - 10 * 2.5 - 8 = 67 to
        // remain after 60 ticks.
        grabbed.func_70606_j(100);
        HumanoidStandModel<SpeedKingEntity> model = (HumanoidStandModel<SpeedKingEntity>) standRenderer().func_217764_d();
        model.func_212843_a_(stand, 0, 0, 1);
        // The model test expects -0.2 here and -1.4 once Heat Grab is running.
        float idleArm = model.rightArm.field_78795_f;
        use(player, InitStands.HEAT_GRAB);
        tick(world, 30);
        model.func_212843_a_(stand, 0, 0, 1);
        float grabArm = model.rightArm.field_78795_f;
        // The remaining 30 ticks finish the 60-tick grab before the knock-back motion is printed.
        tick(world, 30);
        System.out.println("Heat Grab: zombie of 100 health has " + mob(grabbed) + ", " + grabbed.func_70660_b(Effects.field_76437_t)
                + ", knocked back with motion " + grabbed.func_213322_ci());
        // Both traps have fired by this point, so the list is expected to be empty, just as before
        // any trap was armed.
        System.out.println("Marker: with no trap armed, markers " + MarkerRenderer.Handler.draw(1F).size());
        System.out.printf("Model: right arm pitch %.2f idle, %.2f during Heat Grab%n", idleArm, grabArm);
    }
}
