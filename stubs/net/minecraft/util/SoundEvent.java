// Stand-in for Minecraft: a sound that the world can play.
package net.minecraft.util;

public class SoundEvent {
}
