/*
 * Declares the abstract scope in which a deep-recursive function body runs. Subclasses supply
 * runRecursive, to recurse on the same function, and runRecursiveWith, to call another
 * deep-recursive function. Both take a continuation and return a nullable Object. Calling invoke
 * from inside the scope is blocked at compile time by an error-level deprecation and throws at run
 * time.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract, with a private no-arg constructor, so subclasses must go through the
 * ConstructorMarker constructor.
 */
@OptIn(
        markerClass = {DeepRecursionMarker.class}
)
@ScopeMarker
@SinceKotlin(
        version = "1.7"
)
public abstract class RecursiveScope<T, R> {
    private RecursiveScope() {
    }

    @Nullable
    public abstract Object runRecursive(T value, @NotNull Continuation<? super R> continuation);

    @Nullable
    public abstract <U, S> Object runRecursiveWith(@NotNull DeepRecursiveFunction<U, S> function, U value, @NotNull Continuation<? super S> continuation);

    @KotlinDeprecated(
            message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.",
            replaceWith = @ReplaceWith(
                    expression = "this.callRecursive(value)",
                    imports = {}
            ),
            level = DeprecationLevel.ERROR
    )
    @NotNull
    public final Void invokeUnsupported(@NotNull DeepRecursiveFunction<?, ?> function, @Nullable Object value) {
        // The receiver is checked first, so a null function raises the null-parameter error rather
        // than UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(function, "<this>");
        // Always throws, so recursion has to go through runRecursive.
        throw new UnsupportedOperationException("Should not be called from DeepRecursiveScope");
    }

    public RecursiveScope(ConstructorMarker marker) {
        this();
    }
}
