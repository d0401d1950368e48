// Stand-in for the game's RegistryKey: names a registry.
package net.minecraft;

public class class_5321<T> {
}
