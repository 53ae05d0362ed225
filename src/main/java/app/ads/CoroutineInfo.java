package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * What was recorded about a coroutine: its state, the thread it last ran on, its stack trace and
 * when it was recorded.
 */
public final class CoroutineInfo {
    @NotNull
    private final String originalMessage;
    @Nullable
    public final Thread thread;
    @NotNull
    private final List<StackTraceElement> stackTrace;
    public final long timestamp;

    public CoroutineInfo(@NotNull String originalMessage, @Nullable Thread thread,
                         @NotNull List<StackTraceElement> stackTrace, long timestamp) {
        this.originalMessage = originalMessage;
        this.thread = thread;
        this.stackTrace = stackTrace;
        this.timestamp = timestamp;
    }

    @NotNull
    public String getOriginalMessage() {
        return originalMessage;
    }

    @NotNull
    public List<StackTraceElement> getStackTrace() {
        return stackTrace;
    }
}
