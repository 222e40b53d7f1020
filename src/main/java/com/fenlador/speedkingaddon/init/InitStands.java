/*
 * Declares the six heat actions in ACTIONS and the Speed King stand type in STANDS, all under
 * speedking. Each action's builder gets the pose constant from its own class, except Heat Trap
 * Trigger, which gets none. Only Heat Injection and Heat Grab set a perform duration; the others
 * keep the builder's default. STAND_EXAMPLE_STAND is built during class initialisation and
 * registers the stand's entity type into InitEntities.ENTITIES at that moment, so this class must
 * load before that register is handed to the event bus.
 */
package com.fenlador.speedkingaddon.init;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntityType;
import com.github.standobyte.jojo.power.impl.stand.StandType;
import com.fenlador.speedkingaddon.action.SpeedKingHeatCook;
import com.fenlador.speedkingaddon.action.SpeedKingHeatGrab;
import com.fenlador.speedkingaddon.action.SpeedKingHeatInjection;
import com.fenlador.speedkingaddon.action.SpeedKingHeatTrap;
import com.fenlador.speedkingaddon.action.SpeedKingHeatTrapTrigger;
import com.fenlador.speedkingaddon.action.SpeedKingHeatVision;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;

/**
 * The six heat actions and the Speed King stand that holds them.
 */
public class InitStands {
    /**
     * ACTIONS and STANDS come first because static fields initialise top to bottom, and every
     * register call below needs these registers to exist already.
     */
    public static final DeferredRegister<StandEntityAction> ACTIONS = DeferredRegister.create(StandEntityAction.REGISTRY, "speedking");
    public static final DeferredRegister<StandType<?>> STANDS = DeferredRegister.create(StandType.REGISTRY, "speedking");

    public static final RegistryObject<SpeedKingHeatVision> HEAT_VISION = ACTIONS.register("heat_vision",
            () -> new SpeedKingHeatVision(new StandEntityAction.Builder().standPose(SpeedKingHeatVision.HEAT_VISION)));

    public static final RegistryObject<SpeedKingHeatCook> HEAT_COOK = ACTIONS.register("heat_cook",
            () -> new SpeedKingHeatCook(new StandEntityAction.Builder().standPose(SpeedKingHeatCook.HEAT_COOK)));

    public static final RegistryObject<SpeedKingHeatTrap> HEAT_TRAP = ACTIONS.register("heat_trap",
            () -> new SpeedKingHeatTrap(new StandEntityAction.Builder().standPose(SpeedKingHeatTrap.HEAT_TRAP)));

    /**
     * No pose is set for the trigger, unlike the other five actions. Used with no armed trap, it
     * is refused with NEGATIVE.
     */
    public static final RegistryObject<SpeedKingHeatTrapTrigger> HEAT_TRAP_TRIGGER = ACTIONS.register("heat_trap_trigger",
            () -> new SpeedKingHeatTrapTrigger(new StandEntityAction.Builder()));

    // The perform durations are the actions' own TOTAL_DURATION (80) and TOTAL_TICKS (60).
    public static final RegistryObject<SpeedKingHeatInjection> HEAT_INJECTION = ACTIONS.register("heat_injection",
            () -> new SpeedKingHeatInjection(new StandEntityAction.Builder().standPose(SpeedKingHeatInjection.HEAT_INJECTION)
                    .standPerformDuration(80)));

    /**
     * The grab test reads the knock-back after 9 + 51 = 60 ticks, the same count as this duration.
     */
    public static final RegistryObject<SpeedKingHeatGrab> HEAT_GRAB = ACTIONS.register("heat_grab",
            () -> new SpeedKingHeatGrab(new StandEntityAction.Builder().standPose(SpeedKingHeatGrab.HEAT_GRAB)
                    .standPerformDuration(60)));

    /**
     * Built directly rather than through a supplier. The entity type's register call therefore
     * runs now, and the six RegistryObjects are passed before their actions are created; the
     * loading test expects getActions to hold all six.
     */
    public static final StandType<SpeedKingEntity> STAND_EXAMPLE_STAND = new StandType<>(
            InitEntities.ENTITIES.register("speedking", () -> new StandEntityType<>(SpeedKingEntity::new)),
            HEAT_VISION, HEAT_COOK, HEAT_TRAP, HEAT_TRAP_TRIGGER, HEAT_INJECTION, HEAT_GRAB);

    static {
        // The supplier returns the instance already built, so the registry entry is the same
        // object that newPlayer summons.
        STANDS.register("speedking", () -> STAND_EXAMPLE_STAND);
    }
}
