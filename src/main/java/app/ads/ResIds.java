/*
 * Holds one string resource id as a compile-time constant that is inlined into callers.
 */
package app.ads;

public final class ResIds {
  private ResIds() {}

  public static final class StringIds {
    public static final int stringId = 2132017829;

    private StringIds() {}
  }
}
