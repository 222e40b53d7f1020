// Stand-in for Minecraft: a player, holding a stack in each hand.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Scoreboard name stays the entity's UUID string; Minecraft's player uses its profile name.
 */
public class PlayerEntity extends LivingEntity {
    private static final EntityType<PlayerEntity> TYPE = new EntityType<>((type, world) -> new PlayerEntity(world), EntityClassification.MISC, 0.6F, 1.8F);
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);

    public PlayerEntity(World world) {
        super(TYPE, world);
    }

    public ItemStack func_184586_b(Hand hand) {
        return held.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        held.put(hand, stack);
    }
}
