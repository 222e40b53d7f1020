// Stand-in for Minecraft: a smelting recipe from one input item to a result stack.
package net.minecraft.item.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipe {
    final Item input;
    private final ItemStack result;

    public FurnaceRecipe(Item input, ItemStack result) {
        this.input = input;
        this.result = result;
    }

    public ItemStack func_77571_b() {
        return result;
    }
}
