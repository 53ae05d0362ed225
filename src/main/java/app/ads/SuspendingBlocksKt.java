package app.ads;

public final class SuspendingBlocksKt {
	/**
	 * Casts the given suspending block to a plain function type.
	 */
	@InlineOnly
	@SinceKotlin(version = "1.2")
	private static final <R> Callback2<Continuation<? super R>, Object> asSuspendBlock(
			Callback2<? super Continuation<? super R>, ? extends Object> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		// Only the static type changes, and the same block instance is returned.
		return (Callback2<Continuation<? super R>, Object>) (Callback2) block;
	}
}
