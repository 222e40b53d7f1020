// Stand-in for Minecraft: the world's recipes; only smelting ones are kept.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.inventory.Inventory;
import net.minecraft.world.World;

public class RecipeManager {
    private final List<FurnaceRecipe> smelting = new ArrayList<>();

    public void addRecipe(FurnaceRecipe recipe) {
        smelting.add(recipe);
    }

    /** The first recipe of the type whose input is the item in slot 0. */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> func_215371_a(IRecipeType<T> type, Inventory inv, World world) {
        if (type != IRecipeType.field_222150_b) return Optional.empty();
        // This stub matches by item identity; Minecraft tests the recipe's ingredient, which can
        // accept several items.
        return (Optional<T>) smelting.stream().filter(recipe -> recipe.input == inv.func_70301_a(0).func_77973_b()).findFirst();
    }
}
