package jsp.anchorutil;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.StandInClient;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the mod from fabric.mod.json once, then sets a world on the stand-in client and fires
 * frames. The feet stand at a block's centre height, so the anchor at (k, 0, 0) is k blocks away;
 * the eyes, and the camera, are 1.62 higher at (0.5, 2.12, 0.5). Distance 4 gives danger 0.5.
 */
class AnchorRendererTest {
    private static final String PLAYER = "player 0.5 0.5 0.5";

    @BeforeAll
    static void startMod() throws Exception {
        StandInClient.loadMods();
    }

    private static List<float[]> frame(String... scene) throws Exception {
        StandInClient.loadScene(List.of(scene));
        return StandInClient.renderFrame();
    }

    private static void assertColour(int rgb, float alpha, float[] vertex) {
        float[] expected = {(rgb >> 16) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f, alpha};
        assertArrayEquals(expected, Arrays.copyOfRange(vertex, 3, 7), 1e-4f);
    }

    private static String corner(float[] vertex, float[] centre) {
        return "" + (vertex[0] > centre[0]) + (vertex[1] > centre[1]) + (vertex[2] > centre[2]);
    }

    @Test
    void outlinesEachChargedAnchorWithinTwelveBlocks() throws Exception {
        // Uncharged, and charged but 12.7 blocks away inside the scanned cube: neither is drawn.
        List<float[]> vertices = frame(PLAYER, "anchor 4 0 0 1", "anchor 0 0 4 0", "anchor 9 0 9 3");
        assertEquals(24, vertices.size());
        float[] centre = {4, 0.5f - 2.12f, 0};
        Set<Set<String>> edges = new HashSet<>();
        for (int i = 0; i < 24; i += 2) {
            float[] start = vertices.get(i);
            float[] end = vertices.get(i + 1);
            for (int axis = 0; axis < 3; axis++) {
                assertEquals(0.65f, Math.abs(start[axis] - centre[axis]), 1e-4f);
                assertEquals(0.65f, Math.abs(end[axis] - centre[axis]), 1e-4f);
                assertEquals((end[axis] - start[axis]) / 1.3f, start[7 + axis], 1e-4f);
                assertEquals(start[7 + axis], end[7 + axis]);
            }
            edges.add(Set.of(corner(start, centre), corner(end, centre)));
        }
        assertEquals(12, edges.size());

        assertTrue(frame("anchor 4 0 0 1").isEmpty(), "no player yet");
    }

    @Test
    void dangerFromDistanceAlone() throws Exception {
        // 0.5 starts the 0xFF9900 band; alpha 0.5 + 0.4. The sight line meets only the anchor itself.
        assertColour(0xFF9900, 0.9f, frame(PLAYER, "anchor 4 0 0 1").get(0));
    }

    @Test
    void coverIsTheFirstBlockOnTheSightLine() throws Exception {
        // The line from the eyes to the anchor at distance 4 passes through (2, 1, 0). Cover 0.9
        // keeps it green, fully toward 0x66FF00 with no armour, and leaves danger 0.05: alpha 0.5.
        assertColour(0x66FF00, 0.5f, frame(PLAYER, "anchor 4 0 0 1", "block obsidian 2 1 0").get(0));
        assertColour(0x66FF00, 0.5f, frame(PLAYER, "anchor 4 0 0 1", "anchor 2 1 0 0").get(0));
        // Armour 0.04 + 30 x 0.02 = 0.64 reaches 0.6: plain green.
        assertColour(0x00FF00, 0.5f,
                frame(PLAYER, "anchor 4 0 0 1", "block obsidian 2 1 0", "armor iron_chestplate blast_protection 30").get(0));

        // A charged anchor gives no cover; both are drawn.
        List<float[]> both = frame(PLAYER, "anchor 4 0 0 1", "anchor 2 1 0 1");
        assertEquals(48, both.size());
        assertColour(0xFF9900, 0.9f, both.stream().filter(vertex -> vertex[0] > 3).findFirst().get());
    }

    @Test
    void armourSumsWornPiecesUpToTheCap() throws Exception {
        // At distance 4 alpha is 0.5 x (1 - armour) + 0.4; the slots not given are empty.
        assertEquals(0.83f, frame(PLAYER, "anchor 4 0 0 1",
                "armor iron_chestplate protection 2 blast_protection 4").get(0)[6], 1e-4f); // 0.04 + 0.02 + 0.08
        assertEquals(0.852f, frame(PLAYER, "anchor 4 0 0 1", "armor netherite_chestplate").get(0)[6], 1e-4f); // 0.08 x 1.2
        // 0.44 + 0.42 is capped at 0.8; at distance 2, 0.75 x 0.2 + 0.4.
        assertEquals(0.55f, frame(PLAYER, "anchor 2 0 0 1", "armor iron_chestplate blast_protection 20",
                "armor iron_leggings blast_protection 20").get(0)[6], 1e-4f);
    }

    @Test
    void gradientBandsAndAlphaByDistance() throws Exception {
        // 0.875: 0xFF6600 to 0xFF3300 at 0.875, green 102 - 44.6 = 57; alpha capped at 1.
        assertColour(0xFF3900, 1f, frame(PLAYER, "anchor 1 0 0 1").get(0));
        // 0.375: 0xFFCC00 to 0xFF9900 at 0.375, green 204 - 19.1 = 184.
        assertColour(0xFFB800, 0.775f, frame(PLAYER, "anchor 5 0 0 1").get(0));
        // 0.125: 0x99FF00 to 0xFFCC00 at 0.125, red 153 + 12.75 = 165, green 255 - 6.4 = 248.
        assertColour(0xA5F800, 0.525f, frame(PLAYER, "anchor 7 0 0 1").get(0));
        // Distance 7.5, 0.0625: 0x00FF00 to 0x99FF00 at 0.625, red 95.6 = 95; alpha floor 0.5.
        assertColour(0x5FFF00, 0.5f, frame("player 0 0.5 0.5", "anchor 7 0 0 1").get(0));
        // Past 8 blocks the danger is 0.
        assertColour(0x00FF00, 0.5f, frame(PLAYER, "anchor 10 0 0 1").get(0));
    }
}
