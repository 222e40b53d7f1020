// Stand-in for Minecraft: a kind of damage.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire");

    private final String type;

    public DamageSource(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
