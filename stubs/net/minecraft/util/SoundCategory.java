// Stand-in for Minecraft: the volume group of a sound.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS, BLOCKS
}
