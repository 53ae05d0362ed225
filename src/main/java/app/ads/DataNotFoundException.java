package app.ads;

/**
 * Thrown when the data sought is not there. One shared instance without a stack trace, since it
 * is thrown often and its trace says nothing.
 */
public final class DataNotFoundException extends Exception {
    private static final DataNotFoundException INSTANCE = new DataNotFoundException();

    private DataNotFoundException() {
        super(null, null, false, false);
    }

    public static DataNotFoundException getInstance() {
        return INSTANCE;
    }
}
