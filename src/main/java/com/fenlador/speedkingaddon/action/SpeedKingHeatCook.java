/*
 * Turns the stack in the player's off hand into its smelting result in one step and keeps the
 * stack size. The stand's perform step puts the off-hand stack in a one-slot inventory so the
 * world's recipe lookup can match it. On a match it swaps in the result, plays a sound and
 * scatters a dozen particles at the player. An empty hand, a user who is not a player, or an item
 * with no smelting recipe leaves everything unchanged.
 */
package com.fenlador.speedkingaddon.action;

import com.github.standobyte.jojo.action.stand.StandEntityAction;
import com.github.standobyte.jojo.entity.stand.StandEntity;
import com.github.standobyte.jojo.entity.stand.StandEntityTask;
import com.github.standobyte.jojo.entity.stand.StandPose;
import com.github.standobyte.jojo.power.impl.stand.IStandPower;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpeedKingHeatCook extends StandEntityAction {
    
    public static final StandPose HEAT_COOK = new StandPose("heat_cook");

    public SpeedKingHeatCook(StandEntityAction.Builder builder) {
        super(builder);
    }
    
    @Override
    public void standPerform(World world, StandEntity standEntity, IStandPower userPower, StandEntityTask task) {
        // The off-hand slot is read through the player type, so a stand whose user is any other
        // kind of living entity does nothing here.
        if (!world.func_201670_d() && standEntity.getUser() instanceof PlayerEntity) {
            PlayerEntity user = (PlayerEntity) standEntity.getUser();
            ItemStack off = user.func_184586_b(Hand.OFF_HAND);
            
            if (!off.func_190926_b()) {
                // The recipe lookup matches against a container rather than a bare stack, so slot
                // 0 of this one-slot inventory holds the off-hand stack.
                Inventory inv = new Inventory(1);
                inv.func_70299_a(0, off);
                
                // Smelt the off-hand stack in place, keeping its count
                world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, inv, world).ifPresent(recipe -> {
                    ItemStack result = recipe.func_77571_b().func_77946_l();
                    // The count comes from the off-hand stack and not from the recipe, so 16 raw
                    // items become 16 results in a single use.
                    result.func_190920_e(off.func_190916_E());
                    user.func_184611_a(Hand.OFF_HAND, result);
                    
                    world.func_184133_a(null, user.func_233580_cy_(), SoundEvents.field_187616_bj, SoundCategory.PLAYERS, 0.5F, 1.0F);
                    if (world instanceof ServerWorld) {
                        ServerWorld sw = (ServerWorld) world;
                        Vector3d pos = user.func_213303_ch().func_72441_c(0, 1, 0);
                        // Twelve particles land within 0.4 blocks in x and z of a point one block
                        // above the player, and up to 0.5 blocks higher.
                        for (int i = 0; i < 12; i++) {
                            sw.func_195598_a(ParticleTypes.field_197631_x,
                                pos.field_72450_a + (world.field_73012_v.nextDouble() - 0.5) * 0.8,
                                pos.field_72448_b + world.field_73012_v.nextDouble() * 0.5,
                                pos.field_72449_c + (world.field_73012_v.nextDouble() - 0.5) * 0.8,
                                1, 0, 0.05, 0, 0.02);
                        }
                    }
                });
            }
        }
    }
}
