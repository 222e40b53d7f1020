// Stand-in for Minecraft: the effects that the mod uses.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76437_t = new Effect("weakness");
    public static final Effect field_188423_x = new Effect("glowing");
}
