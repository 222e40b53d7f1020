// Stand-in for the JoJo stand mod: a ray trace through the world's entities and solid blocks.
package com.github.standobyte.jojo.util.mod;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class JojoModUtil {
    private static final double STEP = 0.05;

    /**
     * Steps from the start along the look up to the range: the first entity passing the filter whose
     * box, grown by entityGrow, holds the point is an entity hit; the first solid block is a block hit.
     * This stand-in does not use the last argument.
     */
    public static RayTraceResult rayTrace(Vector3d start, Vector3d look, double range, World world, Entity entity,
                                          Predicate<Entity> filter, double entityGrow, double unused) {
        Vector3d step = look.func_72432_b().func_186678_a(STEP);
        Vector3d point = start;
        for (double travelled = 0; travelled <= range; travelled += STEP, point = point.func_178787_e(step)) {
            AxisAlignedBB box = new AxisAlignedBB(point.field_72450_a - entityGrow, point.field_72448_b - entityGrow, point.field_72449_c - entityGrow,
                    point.field_72450_a + entityGrow, point.field_72448_b + entityGrow, point.field_72449_c + entityGrow);
            List<Entity> hit = world.func_175674_a(entity, box, filter);
            if (!hit.isEmpty()) {
                return new RayTraceResult(RayTraceResult.Type.ENTITY, point);
            }
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (world.solidBlocks.contains(pos)) {
                return new BlockRayTraceResult(point, pos);
            }
        }
        return new RayTraceResult(RayTraceResult.Type.MISS, point);
    }
}
