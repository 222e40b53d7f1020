/*
 * Client-only setup on the mod event bus for mod id speedking. On client setup it binds renderer
 * factories to the stand's entity type and to the pickaxe entity type, and adds a heat trap marker
 * renderer built from the Minecraft client instance.
 */
package com.fenlador.speedkingaddon.client;

import com.github.standobyte.jojo.client.ui.marker.MarkerRenderer;
import com.fenlador.speedkingaddon.client.render.ExamplePickaxeRenderer;
import com.fenlador.speedkingaddon.client.render.ExampleStandRenderer;
import com.fenlador.speedkingaddon.client.render.marker.HeatTrapMarker;
import com.fenlador.speedkingaddon.init.InitEntities;
import com.fenlador.speedkingaddon.init.InitStands;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "speedking", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientInit {
    @SubscribeEvent
    public static void onFMLClientSetup(FMLClientSetupEvent event) {
        // Taken from the event's supplier; only the marker renderer below uses it.
        Minecraft mc = event.getMinecraftSupplier().get();
        RenderingRegistry.registerEntityRenderingHandler(InitStands.STAND_EXAMPLE_STAND.getEntityType(), ExampleStandRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(InitEntities.EXAMPLE_PICKAXE.get(),
                manager -> new ExamplePickaxeRenderer(manager));
        // The marker goes through MarkerRenderer.Handler rather than RenderingRegistry.
        MarkerRenderer.Handler.addRenderer(new HeatTrapMarker(mc));
    }
}
