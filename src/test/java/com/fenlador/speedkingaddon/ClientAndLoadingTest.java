/*
 * Checks the parts of the mod that load and draw. Loading must put the six actions, the stand type
 * and the pickaxe type into their registries with the builder settings from InitStands. Client
 * setup must give each entity type its renderer, the marker must follow an armed trap, and the
 * stand model must switch pose with the stand's current action. Because Example loads the mod once
 * per JVM, registries and renderers carry over between tests, while each test builds its own
 * player with newPlayer.
 */
package com.fenlador.speedkingaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.client.render.entity.model.stand.HumanoidStandModel;
import com.github.standobyte.jojo.client.ui.marker.MarkerRenderer;
import com.github.standobyte.jojo.power.impl.stand.StandType;
import com.fenlador.speedkingaddon.action.SpeedKingHeatCook;
import com.fenlador.speedkingaddon.action.SpeedKingHeatGrab;
import com.fenlador.speedkingaddon.action.SpeedKingHeatInjection;
import com.fenlador.speedkingaddon.action.SpeedKingHeatTrap;
import com.fenlador.speedkingaddon.action.SpeedKingHeatTrapTrigger;
import com.fenlador.speedkingaddon.action.SpeedKingHeatVision;
import com.fenlador.speedkingaddon.client.render.ExamplePickaxeRenderer;
import com.fenlador.speedkingaddon.client.render.ExampleStandModel;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;
import com.fenlador.speedkingaddon.example.Example;
import com.fenlador.speedkingaddon.init.InitEntities;
import com.fenlador.speedkingaddon.init.InitStands;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class ClientAndLoadingTest {
    /**
     * Reads from the registry rather than the InitStands fields, so it checks what loading
     * actually registered.
     */
    private static StandEntityAction action(String name) {
        return StandEntityAction.REGISTRY.getValue(new ResourceLocation("speedking", name));
    }

    @Test
    void loadingRegistersTheSixActionsTheStandAndThePickaxe() {
        // Called directly because this test needs no player; the loaded flag keeps a second call
        // from registering anything twice.
        Example.loadMod();
        assertInstanceOf(SpeedKingHeatVision.class, action("heat_vision"));
        assertInstanceOf(SpeedKingHeatCook.class, action("heat_cook"));
        // Heat Trap is checked through its pose, which must be the very constant passed to its
        // builder.
        assertSame(SpeedKingHeatTrap.HEAT_TRAP, action("heat_trap").getStandPose());
        assertInstanceOf(SpeedKingHeatTrapTrigger.class, action("heat_trap_trigger"));
        assertInstanceOf(SpeedKingHeatInjection.class, action("heat_injection"));
        // Only the two actions with a set perform duration are checked here: 80 for injection, 60
        // for grab.
        assertEquals(80, action("heat_injection").getStandPerformDuration());
        assertSame(SpeedKingHeatGrab.HEAT_GRAB, action("heat_grab").getStandPose());
        assertEquals(60, action("heat_grab").getStandPerformDuration());
        StandType<?> stand = StandType.REGISTRY.getValue(new ResourceLocation("speedking", "speedking"));
        // The 6 counts every RegistryObject passed to the StandType constructor.
        assertEquals(6, stand.getActions().size());
        // Uses a fresh world because creating an entity from the type needs only a world, not a
        // player.
        assertInstanceOf(SpeedKingEntity.class, stand.getEntityType().func_200721_a(new ServerWorld()));
        // assertSame requires the registry to hold the very EntityType that EXAMPLE_PICKAXE
        // yields.
        assertSame(InitEntities.EXAMPLE_PICKAXE.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("speedking", "example_pickaxe")));
    }

    @Test
    void clientSetupGivesBothEntityTypesTheirRenderers() {
        PlayerEntity player = Example.newPlayer();
        // The texture path has to match exactly, namespace included.
        assertEquals("speedking:textures/entity/stand/speedking_stand.png", Example.standRenderer().func_110775_a(Example.stand(player)).toString());
        assertInstanceOf(ExampleStandModel.class, Example.standRenderer().func_217764_d());
        assertInstanceOf(ExamplePickaxeRenderer.class, RenderingRegistry.createRenderer(InitEntities.EXAMPLE_PICKAXE.get(), new EntityRendererManager()));
    }

    @Test
    void markerStandsAtTheTrapBlockCentreOnlyWhileATrapIsArmed() {
        PlayerEntity player = Example.newPlayer();
        // No marker is expected before Heat Trap has been used.
        assertTrue(MarkerRenderer.Handler.draw(1F).isEmpty());
        player.field_70125_A = 45;
        Example.use(player, InitStands.HEAT_TRAP);
        Example.tick(player.field_70170_p, 1);
        List<MarkerRenderer.MarkerInstance> markers = MarkerRenderer.Handler.draw(1F);
        assertEquals(1, markers.size());
        // The marker is the trap block (0, 63, 2) plus half a block on each axis: 0 + 0.5, 63 +
        // 0.5, 2 + 0.5.
        assertEquals("(0.50, 63.50, 2.50)", markers.get(0).pos.toString());
    }

    @Test
    void modelTakesTheIdlePoseThePoseOfItsActionAndShowsThePickaxeOnlyWhileHeld() {
        PlayerEntity player = Example.newPlayer();
        SpeedKingEntity stand = Example.stand(player);
        HumanoidStandModel<SpeedKingEntity> model = (HumanoidStandModel<SpeedKingEntity>) Example.standRenderer().func_217764_d();
        // With no task yet, the stand is idle: the arm reads -0.2 and the forearm's first child
        // has field_78806_j false.
        model.func_212843_a_(stand, 0, 0, 1);
        assertEquals(-0.2F, model.rightArm.field_78795_f);
        assertFalse(model.rightForeArm.children.get(0).field_78806_j);
        Example.use(player, InitStands.HEAT_GRAB);
        Example.tick(player.field_70170_p, 1);
        // The flag is set directly, so this test covers only how the model reads it, not when the
        // grab sets it.
        stand.setHasPickaxe(true);
        model.func_212843_a_(stand, 0, 0, 1);
        // -1.4 is the Heat Grab pose's arm value, which main also prints.
        assertEquals(-1.4F, model.rightArm.field_78795_f);
        assertTrue(model.rightForeArm.children.get(0).field_78806_j);
    }
}
