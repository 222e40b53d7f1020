// Stand-in for Minecraft: a fixed row of item slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory {
    private final ItemStack[] slots;

    public Inventory(int size) {
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    /**
     * No count cap or change notice, unlike Minecraft.
     */
    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }
}
