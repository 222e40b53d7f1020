// Stand-in for Minecraft: the sounds that the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187616_bj = new SoundEvent();
    public static final SoundEvent field_187539_bB = new SoundEvent();
    public static final SoundEvent field_219605_aC = new SoundEvent();
}
