/*
 * Adapts a function taking the cancellation cause into a CancelHandler. Both onCancel and the
 * generic invoke forward the cause to that function, and toString shows the function's class name
 * and this handler's hex address.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class InvokeOnCancel extends CancelHandler {
    @NotNull
    private final Function1<Throwable, Unit> callback;

    public InvokeOnCancel(@NotNull Function1<? super Throwable, Unit> callback) {
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        this.callback.invoke(cause);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to Throwable, so a non-null argument of any other type throws
        // ClassCastException.
        onCancel((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return "InvokeOnCancel[" + DebugStrings.classSimpleName(this.callback) + '@' + DebugStrings.hexAddress(this) + ']';
    }
}
