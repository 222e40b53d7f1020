// Stand-in for Minecraft: the server's world, which keeps each particle it sends.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;

public class ServerWorld extends World {
    /** One entry per particle sent. */
    public final List<BasicParticleType> particlesSent = new ArrayList<>();

    public ServerWorld() {
        super(false);
    }

    public int func_195598_a(BasicParticleType type, double x, double y, double z, int count,
                             double dx, double dy, double dz, double speed) {
        particlesSent.addAll(Collections.nCopies(count, type));
        // Minecraft returns how many players were sent the particles, not the count.
        return count;
    }
}
