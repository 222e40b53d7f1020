// Stand-in for Minecraft: what a ray trace hit, and where.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class RayTraceResult {
    private final Type type;
    private final Vector3d hitVec;

    public RayTraceResult(Type type, Vector3d hitVec) {
        this.type = type;
        this.hitVec = hitVec;
    }

    public Type func_216346_c() {
        return type;
    }

    public Vector3d func_216347_e() {
        return hitVec;
    }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
