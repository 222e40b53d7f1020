// Stand-in for Minecraft: a tag map; a missing key reads as false or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        // Only an Integer reads back here; Minecraft reads any number tag, so a stored true gives
        // 1.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }
}
