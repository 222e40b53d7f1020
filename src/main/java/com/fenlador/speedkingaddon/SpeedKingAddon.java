/*
 * Runs once when the mod is constructed, handing its three deferred registers to the mod event
 * bus.
 */
package com.fenlador.speedkingaddon;

import com.fenlador.speedkingaddon.init.InitEntities;
import com.fenlador.speedkingaddon.init.InitStands;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: hands its registers to the mod event bus.
 */
@Mod("speedking")
public class SpeedKingAddon {
    public SpeedKingAddon() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Touching InitStands runs its static setup, which adds the stand's entity type to
        // InitEntities.ENTITIES before that register is handed over below.
        InitStands.ACTIONS.register(modEventBus);
        InitStands.STANDS.register(modEventBus);
        InitEntities.ENTITIES.register(modEventBus);
    }
}
