/*
 * Immutable request settings built only through the nested Builder, since the constructor is
 * private. The builder keeps size and expiryTime as boxed Longs, so a null field means the value
 * was never set. build() checks every required field at once and only then creates the value.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The value class behind {@link RequestConfig} and its builder.
 */
final class AutoValue_RequestConfig extends RequestConfig {
    private final String name;
    @Nullable
    private final Integer priority;
    private final BinaryPayload payload;
    private final long size;
    private final long expiryTime;
    /**
     * Read only through the protected getValues, not through a public getter.
     */
    private final Map<String, String> values;

    private AutoValue_RequestConfig(String name, @Nullable Integer priority, BinaryPayload payload, long size, long expiryTime, Map<String, String> values) {
        this.name = name;
        this.priority = priority;
        this.payload = payload;
        this.size = size;
        this.expiryTime = expiryTime;
        this.values = values;
    }

    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public Integer getPriority() {
        return priority;
    }

    @Override
    public BinaryPayload getPayload() {
        return payload;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getExpiryTime() {
        return expiryTime;
    }

    @Override
    protected Map<String, String> getValues() {
        return values;
    }

    static final class Builder extends RequestConfig.Builder {
        private String name;
        private Integer priority;
        private BinaryPayload payload;
        /**
         * These are boxed so that null can mark them as unset, even though their setters take a
         * plain long.
         */
        private Long size;
        private Long expiryTime;
        private Map<String, String> values;

        Builder() {
        }

        @Override
        protected RequestConfig.Builder setValues(Map<String, String> values) {
            if (values == null) {
                throw new NullPointerException("Null values");
            }
            this.values = values;
            return this;
        }

        @Override
        public RequestConfig.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        /**
         * Unlike name, payload and values, priority accepts null and is not required by build().
         */
        @Override
        public RequestConfig.Builder setPriority(Integer priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public RequestConfig.Builder setPayload(BinaryPayload payload) {
            if (payload == null) {
                throw new NullPointerException("Null payload");
            }
            this.payload = payload;
            return this;
        }

        @Override
        public RequestConfig.Builder setSize(long size) {
            this.size = size;
            return this;
        }

        @Override
        public RequestConfig.Builder setExpiryTime(long expiryTime) {
            this.expiryTime = expiryTime;
            return this;
        }

        @Override
        protected Map<String, String> getValueMap() {
            // Lets subclass code read the map while building; it throws IllegalStateException
            // until setValues has been called.
            if (values == null) {
                throw new IllegalStateException("Property \"values\" has not been set");
            }
            return values;
        }

        @Override
        public RequestConfig build() {
            // Collects the name of every missing field, so one exception lists them all. A builder
            // with only a name set throws "Missing required properties: payload size expiryTime
            // values"; priority is never listed.
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (payload == null) {
                missing += " payload";
            }
            if (size == null) {
                missing += " size";
            }
            if (expiryTime == null) {
                missing += " expiryTime";
            }
            if (values == null) {
                missing += " values";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // size and expiryTime are unboxed here, which is safe because the checks above ruled
            // out null.
            return new AutoValue_RequestConfig(name, priority, payload, size, expiryTime, values);
        }
    }
}
