// Stand-in for the game's ItemStack: an item and its enchantments, or nothing.
package net.minecraft;

import java.util.Map;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, new class_9304(Map.of()));

    private final class_1792 item;
    private final class_9304 enchantments;

    public class_1799(class_1792 item, class_9304 enchantments) {
        this.item = item;
        this.enchantments = enchantments;
    }

    public boolean method_7960() {
        return item == null;
    }

    /**
     * An empty stack gives null here, unlike the game, which gives the air item.
     */
    public class_1792 method_7909() {
        return item;
    }

    public class_9304 method_58657() {
        return enchantments;
    }
}
