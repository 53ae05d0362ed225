/*
 * Three priority levels; ordinals follow the listed order, DEFAULT first.
 */
package app.ads;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
