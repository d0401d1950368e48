// Stand-in for the game's MinecraftClient: the one client, with its player and world.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The player, null until a world is joined. */
    public class_1657 field_1724;
    /** The world, null until a world is joined. */
    public class_638 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
