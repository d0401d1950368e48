// Stand-in for the game's Items: the armour pieces, by their game ids.
package net.minecraft;

/**
 * Only the twenty-four armour pieces are defined here, while the game's Items holds every item.
 */
public class class_1802 {
    public static final class_1792 field_8267 = new class_1792("leather_helmet");
    public static final class_1792 field_8577 = new class_1792("leather_chestplate");
    public static final class_1792 field_8570 = new class_1792("leather_leggings");
    public static final class_1792 field_8370 = new class_1792("leather_boots");
    public static final class_1792 field_8283 = new class_1792("chainmail_helmet");
    public static final class_1792 field_8873 = new class_1792("chainmail_chestplate");
    public static final class_1792 field_8218 = new class_1792("chainmail_leggings");
    public static final class_1792 field_8313 = new class_1792("chainmail_boots");
    public static final class_1792 field_8743 = new class_1792("iron_helmet");
    public static final class_1792 field_8523 = new class_1792("iron_chestplate");
    public static final class_1792 field_8396 = new class_1792("iron_leggings");
    public static final class_1792 field_8660 = new class_1792("iron_boots");
    public static final class_1792 field_8862 = new class_1792("golden_helmet");
    public static final class_1792 field_8678 = new class_1792("golden_chestplate");
    public static final class_1792 field_8416 = new class_1792("golden_leggings");
    public static final class_1792 field_8753 = new class_1792("golden_boots");
    public static final class_1792 field_8805 = new class_1792("diamond_helmet");
    public static final class_1792 field_8058 = new class_1792("diamond_chestplate");
    public static final class_1792 field_8348 = new class_1792("diamond_leggings");
    public static final class_1792 field_8285 = new class_1792("diamond_boots");
    public static final class_1792 field_22027 = new class_1792("netherite_helmet");
    public static final class_1792 field_22028 = new class_1792("netherite_chestplate");
    public static final class_1792 field_22029 = new class_1792("netherite_leggings");
    public static final class_1792 field_22030 = new class_1792("netherite_boots");
}
