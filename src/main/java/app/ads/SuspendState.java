/*
 * Declares three named states: suspended, undecided and resumed.
 */
package app.ads;

@SinceKotlin(version = "1.3")
@ExperimentalApi
public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
