package app.ads;

public final class SuspendingBlocksKt {
	/**
	 * Casts the given suspending block to a plain function type.
	 */
	@InlineOnly
	@SinceKotlin(version = "1.2")
	private static final <R> Function1<Continuation<? super R>, Object> asSuspendBlock(
			Function1<? super Continuation<? super R>, ? extends Object> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		// Only the static type changes, and the same block instance is returned.
		return (Function1<Continuation<? super R>, Object>) (Function1) block;
	}
}
