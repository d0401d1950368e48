// Stand-in for the game's Blocks: the blocks this mod and its scenes use, by their game ids.
package net.minecraft;

/**
 * Only a dozen blocks are defined here, while the game's Blocks holds every block.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10540 = new class_2248("obsidian");
    public static final class_2248 field_23152 = new class_2248("respawn_anchor");
    public static final class_2248 field_10471 = new class_2248("end_stone");
    public static final class_2248 field_10445 = new class_2248("cobblestone");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_28888 = new class_2248("deepslate");
    public static final class_2248 field_23869 = new class_2248("blackstone");
    public static final class_2248 field_10171 = new class_2248("glowstone");
    public static final class_2248 field_10566 = new class_2248("dirt");
    public static final class_2248 field_10102 = new class_2248("sand");
    public static final class_2248 field_10255 = new class_2248("gravel");
}
