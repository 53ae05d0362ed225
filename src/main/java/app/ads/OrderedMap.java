package app.ads;

import java.util.LinkedHashMap;

/**
 * A map that keeps its keys in insertion order; putting an existing key keeps its place.
 */
public final class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
