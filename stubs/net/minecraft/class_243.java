// Stand-in for the game's Vec3d: a point or offset in the world.
package net.minecraft;

import java.util.Objects;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    /** The block's lowest corner. */
    public static class_243 method_24954(class_2338 pos) {
        return new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public class_243 method_1031(double dx, double dy, double dz) {
        return new class_243(field_1352 + dx, field_1351 + dy, field_1350 + dz);
    }

    public double method_1022(class_243 other) {
        double dx = other.field_1352 - field_1352;
        double dy = other.field_1351 - field_1351;
        double dz = other.field_1350 - field_1350;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so 0.0 equals -0.0 and NaN never matches, while the game's Vec3d
        // compares with Double.compare.
        return o instanceof class_243 v && v.field_1352 == field_1352 && v.field_1351 == field_1351
                && v.field_1350 == field_1350;
    }

    @Override
    public int hashCode() {
        return Objects.hash(field_1352, field_1351, field_1350);
    }
}
