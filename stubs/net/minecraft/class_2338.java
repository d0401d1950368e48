// Stand-in for the game's BlockPos: a whole block's position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10062() {
        return this;
    }

    /** Every position of the box between a and b, both corners included. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        // Each step here is a new position, but the game reuses one mutable position, so a kept
        // one must be copied with method_10062.
        List<class_2338> all = new ArrayList<>();
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) {
            for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++) {
                for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) {
                    all.add(new class_2338(x, y, z));
                }
            }
        }
        return all;
    }

    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351),
                (int) Math.floor(pos.field_1350));
    }
}
