// Stand-in for Minecraft: a ray trace that hit a block.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(Vector3d hitVec, BlockPos pos) {
        super(Type.BLOCK, hitVec);
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }
}
