// Stand-in for the game's RegistryKeys.
package net.minecraft;

public class class_7924 {
    /** The enchantment registry's key. */
    public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>();
}
