/*
 * Draws a wireframe cube around a point. drawBox translates the matrix stack to that point and
 * builds a cube reaching OUTLINE_SIZE each way from the origin. It passes the cube to
 * drawBoxOutline, which emits the twelve edges through drawLine, two vertices per edge, into the
 * buffer for the class_1921.method_23594() layer. Every vertex carries the caller's colour and
 * alpha, plus a normal equal to its edge's unit direction. The translation sits between
 * method_22903 and method_22909, so it ends with the call.
 */
package jsp.anchorutil;

import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class AnchorBox {
    /**
     * Half-width of the cube: 0.65 gives an edge of 1.3, so around a unit block's centre the
     * outline stands 0.15 outside each face.
     */
    private static final float OUTLINE_SIZE = 0.65f;

    public static void drawBox(class_4587 matrices, class_4597 vertexConsumers,
                               float x, float y, float z, float[] rgb, float alpha) {
        matrices.method_22903();
        // Translating first lets the cube be built around the origin; renderAnchorDanger passes
        // the block centre relative to the camera.
        matrices.method_46416(x, y, z);
        
        class_238 box = new class_238(-OUTLINE_SIZE, -OUTLINE_SIZE, -OUTLINE_SIZE, 
                          OUTLINE_SIZE, OUTLINE_SIZE, OUTLINE_SIZE);
        
        // All twelve edges go into this one buffer, each edge as a pair of vertices.
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23594());
        // rgb needs at least three entries, read as red, green and blue in 0..1, the order
        // getRGBComponents produces.
        drawBoxOutline(matrices, buffer, box, rgb[0], rgb[1], rgb[2], alpha);
        
        // Closes the method_22903 call above, so the translation does not carry into later drawing
        // by the caller.
        matrices.method_22909();
    }

    private static void drawBoxOutline(class_4587 matrices, class_4588 buffer, class_238 box,
                                     float red, float green, float blue, float alpha) {
        // The six box coordinates are narrowed to float because the vertex calls take floats.
        float x1 = (float) box.field_1323;
        float y1 = (float) box.field_1322;
        float z1 = (float) box.field_1321;
        float x2 = (float) box.field_1320;
        float y2 = (float) box.field_1325;
        float z2 = (float) box.field_1324;

        // Bottom square
        drawLine(matrices, buffer, x1, y1, z1, x2, y1, z1, red, green, blue, alpha);
        // Each edge starts where the previous one ended, walking the four corners back to the
        // first.
        drawLine(matrices, buffer, x2, y1, z1, x2, y1, z2, red, green, blue, alpha);
        drawLine(matrices, buffer, x2, y1, z2, x1, y1, z2, red, green, blue, alpha);
        drawLine(matrices, buffer, x1, y1, z2, x1, y1, z1, red, green, blue, alpha);

        // Top square
        drawLine(matrices, buffer, x1, y2, z1, x2, y2, z1, red, green, blue, alpha);
        drawLine(matrices, buffer, x2, y2, z1, x2, y2, z2, red, green, blue, alpha);
        drawLine(matrices, buffer, x2, y2, z2, x1, y2, z2, red, green, blue, alpha);
        drawLine(matrices, buffer, x1, y2, z2, x1, y2, z1, red, green, blue, alpha);

        // Connecting lines
        drawLine(matrices, buffer, x1, y1, z1, x1, y2, z1, red, green, blue, alpha);
        // Vertical edges join each bottom corner to the top corner with the same x and z.
        drawLine(matrices, buffer, x2, y1, z1, x2, y2, z1, red, green, blue, alpha);
        drawLine(matrices, buffer, x2, y1, z2, x2, y2, z2, red, green, blue, alpha);
        drawLine(matrices, buffer, x1, y1, z2, x1, y2, z2, red, green, blue, alpha);
    }

    /**
     * Emits one segment as two vertices sharing colour and a normal equal to the segment's unit
     * direction.
     */
    private static void drawLine(class_4587 matrices, class_4588 buffer,
                               float startX, float startY, float startZ,
                               float endX, float endY, float endZ,
                               float red, float green, float blue, float alpha) {
        float dx = endX - startX;
        float dy = endY - startY;
        float dz = endZ - startZ;
        float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        
        // A zero-length segment would divide by zero, so the normal falls back to (0, 1, 0); for
        // an edge from x = -0.65 to 0.65, dx = 1.3 = length, giving normal (1, 0, 0).
        float normalX = 0, normalY = 1, normalZ = 0;
        if (length > 0) {
            normalX = dx / length;
            normalY = dy / length;
            normalZ = dz / length;
        }

        // Both endpoints are transformed by the current matrix entry, so the translation from
        // drawBox applies to them.
        buffer.method_22918(matrices.method_23760().method_23761(), startX, startY, startZ)
              .method_22915(red, green, blue, alpha)
              .method_22914(normalX, normalY, normalZ);

        buffer.method_22918(matrices.method_23760().method_23761(), endX, endY, endZ)
              .method_22915(red, green, blue, alpha)
              .method_22914(normalX, normalY, normalZ);
    }
}
