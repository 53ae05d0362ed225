/*
 * An abstract outcome that is also a one-argument function, with an onError callback for an
 * optional cause.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public abstract class ThrowableHandler extends Outcome implements Function1<Object, Object> {
	public abstract void onError(@Nullable Throwable cause);
}
