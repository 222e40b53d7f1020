// Stand-in for Minecraft: the client, holding its local player.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
    public PlayerEntity field_71439_g;
}
