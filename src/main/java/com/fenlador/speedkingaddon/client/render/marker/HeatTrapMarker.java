/*
 * Draws an on-screen icon marking the local player's heat trap when their manifested stand is a
 * SpeedKingEntity. shouldRender decides whether to draw from the entity's trap flag, and
 * updatePositions supplies the world position. Both read the entity's synced data, so the client
 * shows whatever the server last set.
 */
package com.fenlador.speedkingaddon.client.render.marker;

import com.github.standobyte.jojo.client.ui.marker.MarkerRenderer;
import com.github.standobyte.jojo.power.impl.stand.IStandManifestation;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;
import com.fenlador.speedkingaddon.entity.SpeedKingEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public class HeatTrapMarker extends MarkerRenderer {

    public HeatTrapMarker(Minecraft mc) {
        super(new ResourceLocation("speedking", "textures/action/heat_trap_icon.png"), mc);
    }

    /**
     * Returns false when the player has no stand out or it is another stand type, so a marker is
     * drawn only while a SpeedKingEntity reports an armed trap.
     */
    protected boolean shouldRender() {
        IStandManifestation stand = IStandPower.getPlayerStandPower(mc.field_71439_g).getStandManifestation();
        if (stand instanceof SpeedKingEntity) {
            return ((SpeedKingEntity) stand).hasHeatTrap();
        }
        return false;
    }

    /**
     * Adds at most one instance, shifting the integer block corner by 0.5 on each axis, so a trap
     * at block (10, 64, -3) is marked at (10.5, 64.5, -2.5).
     */
    protected void updatePositions(List<MarkerRenderer.MarkerInstance> list, float partialTick) {
        IStandManifestation stand = IStandPower.getPlayerStandPower(mc.field_71439_g).getStandManifestation();
        
        if (stand instanceof SpeedKingEntity) {
            SpeedKingEntity speedKing = (SpeedKingEntity) stand;
            // Marker sits at the center of the trap block
            Vector3d pos = new Vector3d(
                speedKing.getHeatTrapPos().func_177958_n() + 0.5,
                speedKing.getHeatTrapPos().func_177956_o() + 0.5, 
                speedKing.getHeatTrapPos().func_177952_p() + 0.5
            );
            list.add(new MarkerRenderer.MarkerInstance(pos, true));
        }
    }
}
