/*
 * Holds an immutable request description generated by AutoValue: a name, an optional priority, a
 * binary payload, a size, an expiry time and a map of extra string values. The typed getters read
 * that map and parse numbers from its strings. The builder's putInt and putLong store numbers as
 * decimal strings. toBuilder copies the values into a new HashMap, so puts made through that
 * builder leave the source instance unchanged.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable set of request properties plus a string map of extra values.
 */
@AutoValue
public abstract class RequestConfig {
    public abstract String getName();

    @Nullable
    public abstract Integer getPriority();

    public abstract BinaryPayload getPayload();

    public abstract long getSize();

    public abstract long getExpiryTime();

    protected abstract Map<String, String> getValues();

    public final String getString(String key) {
        String value = getValues().get(key);
        return value == null ? "" : value;
    }

    public final int getInt(String key) {
        String value = getValues().get(key);
        // Missing keys give 0; a stored value that is not a decimal int makes Integer.valueOf
        // throw NumberFormatException, for example a value written with putLong(key, 5000000000L).
        return value == null ? 0 : Integer.valueOf(value);
    }

    public final long getLong(String key) {
        String value = getValues().get(key);
        // Missing keys give 0L; because putInt stores decimal text, a value written with
        // putInt(key, 7) reads back here as 7L.
        return value == null ? 0L : Long.valueOf(value);
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        String value = getValues().get(key);
        return value != null ? value : defaultValue;
    }

    public final Map<String, String> getValuesView() {
        // Read-only view over the live map, so callers cannot add or remove extra values through
        // it.
        return Collections.unmodifiableMap(getValues());
    }

    @Deprecated
    public byte[] getPayloadBytes() {
        return getPayload().getBytes();
    }

    public Builder toBuilder() {
        Builder builder =
                new AutoValue_RequestConfig.Builder()
                        .setName(getName())
                        .setPriority(getPriority())
                        .setPayload(getPayload())
                        .setSize(getSize())
                        .setExpiryTime(getExpiryTime())
                        .setValues(new HashMap<String, String>(getValues()));

        return builder;
    }

    public static Builder builder() {
        // Starts with an empty HashMap so that putString, putInt and putLong have a map to write
        // into straight away.
        return new AutoValue_RequestConfig.Builder().setValues(new HashMap<>());
    }

    /**
     * Builder for {@link RequestConfig}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        protected abstract Builder setValues(Map<String, String> values);

        public abstract Builder setName(String name);

        public abstract Builder setPriority(Integer value);

        public abstract Builder setPayload(BinaryPayload payload);

        public abstract Builder setSize(long size);

        public abstract Builder setExpiryTime(long expiryTime);

        protected abstract Map<String, String> getValueMap();

        /**
         * Put the string value, the key does not exist, create a new parameter
         */
        public final Builder putString(String key, String value) {
            // Overwrites any earlier value stored under the same key.
            getValueMap().put(key, value);
            return this;
        }

        /**
         * Put the int value, the key does not exist, create a new parameter
         */
        public final Builder putInt(String key, int value) {
            getValueMap().put(key, String.valueOf(value));
            return this;
        }

        /**
         * Put the long value, the key does not exist, create a new parameter
         */
        public final Builder putLong(String key, long value) {
            getValueMap().put(key, String.valueOf(value));
            return this;
        }

        public abstract RequestConfig build();
    }
}
