/*
 * Records what is known about one coroutine in final fields, at construction, from a CoroutineInfo
 * and its context. Thread details are turned into strings, so the object keeps no Thread. The
 * getters only return what the constructor stored.
 */
package app.ads;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalApi
public final class CoroutineDebugInfo implements Serializable {
    /**
     * Every value is taken once here; context elements that are absent become null. dispatcher
     * holds the dispatcher element's toString, and name holds the name element's name.
     */
    public CoroutineDebugInfo(@NotNull CoroutineInfo info, @NotNull ElementContext context) {
        IdElement idElement = context.get(IdElement.KEY);
        // The id is boxed, so a context without an id element gives null rather than a default
        // number.
        this.coroutineId = idElement != null ? Long.valueOf(idElement.getId()) : null;
        DispatcherElement dispatcherElement = context.get(DispatcherElement.KEY);
        this.dispatcher = dispatcherElement != null ? dispatcherElement.toString() : null;
        CoroutineName nameElement = context.get(CoroutineName.KEY);
        this.name = nameElement != null ? nameElement.getName() : null;
        this.originalMessage = info.getOriginalMessage();
        // The thread is read once into a local, so the state and the name below come from the same
        // reference.
        Thread thread = info.thread;
        // With no thread, both threadState and threadName are null.
        Thread.State state = thread != null ? thread.getState() : null;
        // The state is sampled at this moment, and a later change in that thread does not update
        // the string.
        this.threadState = state != null ? state.toString() : null;
        this.threadName = thread != null ? thread.getName() : null;
        // Only stackTrace, originalMessage and timestamp are always present.
        this.stackTrace = info.getStackTrace();
        this.timestamp = info.timestamp;
    }

    @Nullable
    public final Long getCoroutineId() {
        return this.coroutineId;
    }

    @Nullable
    public final String getDispatcher() {
        return this.dispatcher;
    }

    @NotNull
    public final List<StackTraceElement> getStackTrace() {
        return this.stackTrace;
    }

    @Nullable
    public final String getThreadName() {
        return this.threadName;
    }

    @Nullable
    public final String getThreadState() {
        return this.threadState;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * This is a primitive copied from info.timestamp, so unlike most fields here it can never be
     * null.
     */
    public final long getTimestamp() {
        return this.timestamp;
    }

    @NotNull
    public final String getOriginalMessage() {
        return this.originalMessage;
    }

    /**
     * Every field below is final and is assigned only in the constructor above.
     */
    @Nullable
    private final Long coroutineId;

    @Nullable
    private final String dispatcher;

    @Nullable
    private final String name;

    @Nullable
    private final String threadName;

    @Nullable
    private final String threadState;

    @NotNull
    private final List<StackTraceElement> stackTrace;

    private final long timestamp;

    @NotNull
    private final String originalMessage;
}
