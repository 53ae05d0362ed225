/*
 * Cache key made of a source key and a signature key. Digest, equality and hash all use both
 * parts, source first, so two keys are equal only when both parts are equal.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

final class DataCacheKey implements Key {
  private final Key sourceKey;
  private final Key signature;

  DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature);

    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Standard 31-multiplier mix: hashes 7 and 3 give 31*7+3 = 220.
    result = 31 * result + signature.hashCode();
    return result;
  }

  Key getSourceKey() {
    return sourceKey;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + '}';
  }
}
