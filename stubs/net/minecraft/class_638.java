// Stand-in for the game's ClientWorld: the blocks set in it, air elsewhere, and its registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    private static final class_2680 AIR = new class_2680(class_2246.field_10124, Map.of());

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5455 registries;

    public class_638(class_5455 registries) {
        this.registries = registries;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /**
     * Walks the whole blocks that the segment from start to end passes through, in order, and
     * hits the first one that is not air.
     */
    public class_3965 method_17742(class_3959 context) {
        double[] start = {context.start.field_1352, context.start.field_1351, context.start.field_1350};
        double[] end = {context.end.field_1352, context.end.field_1351, context.end.field_1350};
        int[] block = new int[3];
        int[] step = new int[3];
        // Fractions of the segment at which it next crosses a block face, and between two faces.
        double[] next = new double[3];
        double[] across = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            double delta = end[axis] - start[axis];
            block[axis] = (int) Math.floor(start[axis]);
            step[axis] = delta > 0 ? 1 : -1;
            across[axis] = delta == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / delta);
            double toFace = delta > 0 ? block[axis] + 1 - start[axis] : start[axis] - block[axis];
            next[axis] = delta == 0 ? Double.POSITIVE_INFINITY : toFace * across[axis];
        }
        while (true) {
            class_2338 pos = new class_2338(block[0], block[1], block[2]);
            if (!method_8320(pos).method_27852(class_2246.field_10124)) {
                return new class_3965(class_239.class_240.field_1332, pos);
            }
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[axis] > 1) {
                return new class_3965(class_239.class_240.field_1333, pos);
            }
            block[axis] += step[axis];
            next[axis] += across[axis];
        }
    }

    public class_5455 method_30349() {
        return registries;
    }
}
