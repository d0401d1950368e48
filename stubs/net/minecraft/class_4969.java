// Stand-in for the game's RespawnAnchorBlock: its charges property, 0 to 4.
package net.minecraft;

public class class_4969 {
    public static final class_2769<Integer> field_23153 = new class_2769<>();
}
