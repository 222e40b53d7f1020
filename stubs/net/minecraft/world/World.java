// Stand-in for Minecraft: a world's entities, solid blocks, scoreboard, recipes and played sounds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final Random field_73012_v = new Random();
    /** The solid blocks; every other position is air. */
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final List<SoundEvent> soundsPlayed = new ArrayList<>();
    private final boolean isRemote;
    private final List<Entity> entities = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private final RecipeManager recipeManager = new RecipeManager();
    private int lastEntityId;

    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    public boolean func_201670_d() {
        return isRemote;
    }

    public int nextEntityId() {
        return ++lastEntityId;
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public Entity func_73045_a(int id) {
        return entities.stream().filter(e -> e.func_145782_y() == id).findFirst().orElse(null);
    }

    /** Entities other than the excepted one whose box meets the given box and that pass the filter. */
    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.func_174813_aQ().func_72326_a(box) && filter.test(e))
                .collect(Collectors.toList());
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).<T>map(type::cast)
                .filter(e -> e.func_174813_aQ().func_72326_a(box) && filter.test(e)).collect(Collectors.toList());
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    public RecipeManager func_199532_z() {
        return recipeManager;
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Only records the sound; Minecraft's worlds play it to players.
        soundsPlayed.add(sound);
    }

    /** One game tick: every entity in the world ticks once. */
    public void tickEntities() {
        new ArrayList<>(entities).forEach(Entity::func_70071_h_);
    }
}
