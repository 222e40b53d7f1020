// Stand-in for Minecraft: the particle types that the mod sends.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
    public static final BasicParticleType field_239811_B_ = new BasicParticleType("soul_fire_flame");
    public static final BasicParticleType field_197614_g = new BasicParticleType("crit");
}
