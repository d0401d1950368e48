// Stand-in for the game's RaycastContext: the segment to trace and what it collides with.
package net.minecraft;

public class class_3959 {
    public final class_243 start;
    public final class_243 end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1657 entity) {
        this.start = start;
        this.end = end;
    }

    /** Stand-in for RaycastContext.ShapeType: field_17558 is COLLIDER. */
    public enum class_3960 {
        field_17558
    }

    /** Stand-in for RaycastContext.FluidHandling: field_1348 is NONE. */
    public enum class_242 {
        field_1348
    }
}
