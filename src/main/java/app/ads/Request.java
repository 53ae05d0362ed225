/*
 * Declares the lifecycle controls and status queries of a request, plus a resource comparison.
 */
package app.ads;

public interface Request {
  void begin();

  void clear();

  void pause();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

  boolean isFailed();

  boolean isResourceEqual(Request other);
}
