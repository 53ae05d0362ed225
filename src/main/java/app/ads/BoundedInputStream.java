/*
 * Wraps a stream so that, after mark(n), at most n more bytes can be read or skipped. Once that
 * budget is spent, reads report end of stream and skip returns 0. reset rewinds the underlying
 * stream and lifts the limit, so a limit exists only between a mark and the next reset. Each read
 * and skip first shrinks its request through clampToRemaining, then subtracts what the delegate
 * actually delivered through consumeRemaining.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BoundedInputStream extends FilterInputStream {
  // No mark set: reads are not limited.
  private static final int UNSET_LIMIT = Integer.MIN_VALUE;
  private static final int EOF = -1;

  /**
   * Bytes still allowed since the last mark, counted down as data is consumed.
   */
  private int remaining = UNSET_LIMIT;

  public BoundedInputStream(@NonNull InputStream in) {
    super(in);
  }

  /**
   * Returns EOF once the budget is exhausted; otherwise returns the request, capped to the budget.
   * For example, asking for 10 with 4 remaining gives 4.
   */
  private long clampToRemaining(long bytesToSkip) {
    if (remaining == 0) {
      return EOF;
    }
    if (remaining == UNSET_LIMIT || bytesToSkip <= remaining) {
      return bytesToSkip;
    }
    return remaining;
  }

  private void consumeRemaining(long bytesSkipped) {
    // An EOF result from the delegate consumes nothing, so the budget is left unchanged.
    if (remaining == UNSET_LIMIT || bytesSkipped == EOF) {
      return;
    }
    remaining -= (int) bytesSkipped;
  }

  @Override
  public int available() throws IOException {
    if (remaining == UNSET_LIMIT) {
      return super.available();
    }
    // While a limit is active, never reports more bytes than the budget allows.
    return Math.min(remaining, super.available());
  }

  @Override
  public synchronized void mark(int readlimit) {
    super.mark(readlimit);
    remaining = readlimit;
  }

  @Override
  public int read() throws IOException {
    if (clampToRemaining(1) == EOF) {
      return EOF;
    }
    int value = super.read();
    consumeRemaining(1);
    return value;
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    remaining = UNSET_LIMIT;
  }

  @Override
  public long skip(long bytesToSkip) throws IOException {
    if ((bytesToSkip = clampToRemaining(bytesToSkip)) == EOF) {
      return 0;
    }
    long bytesSkipped = super.skip(bytesToSkip);
    consumeRemaining(bytesSkipped);
    return bytesSkipped;
  }

  @Override
  public int read(@NonNull byte[] b, int off, int len) throws IOException {
    if ((len = (int) clampToRemaining(len)) == EOF) {
      return EOF;
    }
    int amountRead = super.read(b, off, len);
    consumeRemaining(amountRead);
    return amountRead;
  }
}
