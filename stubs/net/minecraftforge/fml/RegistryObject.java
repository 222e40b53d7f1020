// Stand-in for Forge: a registered entry, made once on first use.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private Supplier<? extends T> supplier;
    private T value;

    public RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public T get() {
        // Forge's get throws before the entry is registered; this stub runs the supplier on first
        // call and keeps its result.
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
