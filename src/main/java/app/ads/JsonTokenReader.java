package app.ads;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads a JSON document one token at a time. Names are matched against a fixed {@link Options}
 * list by position.
 */
public abstract class JsonTokenReader {
    public enum Token {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        BOOLEAN,
        NULL,
        END_DOCUMENT
    }

    /**
     * The names a caller looks for, in the order whose positions {@link #selectName} returns.
     */
    public static final class Options {
        final String[] strings;

        private Options(String[] strings) {
            this.strings = strings;
        }

        public static Options of(String... strings) {
            return new Options(strings.clone());
        }

        /** The position of name in this list, or -1. */
        public int indexOf(String name) {
            return Arrays.asList(strings).indexOf(name);
        }
    }

    public abstract Token peek() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract boolean hasNext() throws IOException;

    /**
     * Consumes the next name and returns its position in options when it is there; otherwise
     * returns -1 and leaves the name for {@link #skipName}.
     */
    public abstract int selectName(Options options) throws IOException;

    public abstract void skipName() throws IOException;

    public abstract void skipValue() throws IOException;

    public abstract double nextDouble() throws IOException;
}
