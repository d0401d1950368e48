// Stand-in for the game's RegistryEntry: a registered value.
package net.minecraft;

public interface class_6880<T> {
    /** Stand-in for the game's RegistryEntry.Reference: the entry a registry holds for a value. */
    final class class_6883<T> implements class_6880<T> {
        private final T value;

        public class_6883(T value) {
            this.value = value;
        }
    }
}
