/*
 * Declares an empty final class with no members or behavior.
 */
package app.ads;

public final class AdStub {
}
