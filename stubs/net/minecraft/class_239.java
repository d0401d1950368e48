// Stand-in for the game's HitResult: what a raycast found.
package net.minecraft;

public abstract class class_239 {
    private final class_240 type;

    protected class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }

    /** Stand-in for HitResult.Type: field_1333 is MISS, field_1332 is BLOCK. */
    public enum class_240 {
        field_1333, field_1332
    }
}
