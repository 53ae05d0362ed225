/*
 * Declares an empty final class with no fields, methods or declared constructor.
 */
package app.ads;

public final class EmptyHolder2 {
}
