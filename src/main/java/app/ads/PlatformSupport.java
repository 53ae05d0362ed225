/*
 * Attaches and reads suppressed exceptions through reflective lookups on Throwable, so calls
 * degrade instead of failing when those methods are absent. addSuppressed does nothing when the
 * method is missing or the call fails. getSuppressed returns an empty list when the method is
 * missing and passes invocation errors to its caller.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Suppressed-exception support found by reflection, for platforms that may lack it.
 */
public class PlatformSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        Method method = findMethod("addSuppressed", Throwable.class);
        if (method != null) {
            try {
                method.invoke(cause, exception);
            } catch (IllegalAccessException | InvocationTargetException ignored) {
                // Nothing to attach to.
            }
        }
    }

    public List<Throwable> getSuppressed(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method = findMethod("getSuppressed");
        if (method == null) {
            return Collections.emptyList();
        }
        Object suppressed = method.invoke(exception);
        // A null result becomes an empty list. Otherwise the array is wrapped as a fixed-size list
        // backed by it.
        return suppressed == null ? Collections.<Throwable>emptyList() : Arrays.asList((Throwable[]) suppressed);
    }

    /**
     * Returns null rather than throwing when Throwable has no public method with that name and
     * signature.
     */
    private static Method findMethod(String name, Class<?>... parameterTypes) {
        try {
            return Throwable.class.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
