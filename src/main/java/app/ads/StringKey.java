package app.ads;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A cache key made from an object's string form; keys of equal objects are equal.
 */
public final class StringKey implements Key {
    private final Object object;

    public StringKey(@NonNull Object object) {
        this.object = object;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && object.equals(((StringKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "StringKey{object=" + object + '}';
    }
}
