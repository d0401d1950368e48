// Stand-in for the game's Property: a key for one kind of block state value.
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
}
