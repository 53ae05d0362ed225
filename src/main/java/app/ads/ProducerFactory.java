/*
 * Creates a channel-backed producer coroutine. The launch scope and context are merged, a buffered
 * channel is made with the requested capacity, and a lazy or eager coroutine is chosen from the
 * start mode. Any completion callback is registered before the coroutine starts, and the coroutine
 * itself is returned as the channel handle.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProducerFactory {

    @ChannelBuilderApi
    @NotNull
    public static final <E> ChannelHandle<E> produce(@NotNull LaunchScope $this$produce,
                                           @NotNull JobContext context,
                                           int capacity,
                                           @NotNull StartMode start,
                                           @Nullable Function1<? super Throwable, Unit> onCompletion,
                                           @NotNull PairCallback<? super ChannelScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        ProducerCoroutine coroutine;
        JobContext newContext = ContextUtils.combine($this$produce, context);
        BufferChannel channel = ChannelFactory.createWithDefaults(capacity, null, null, 6, null);
        // Only the lazy coroutine is given the block at construction; both variants also get it in
        // the start call below.
        if (start.isLazy()) {
            coroutine = new LazyProducerCoroutine(newContext, channel, block);
        } else {
            coroutine = new ProducerCoroutine(newContext, channel, true);
        }
        if (onCompletion != null) {
            coroutine.addCompletionHandler(onCompletion);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Each set bit in mask replaces one argument with its default: 1 sets the context to
     * Dispatchers.DEFAULT, 2 sets capacity to 0, 4 sets start to StartMode.DEFAULT, and 8 drops
     * onCompletion. With mask 6, only capacity and start are replaced.
     */
    public static ChannelHandle produceWithDefaults(LaunchScope $this$produce, JobContext context, int capacity, StartMode start, Function1 onCompletion, PairCallback block, int mask, Object object) {
        if ((mask & 1) != 0) {
            context = Dispatchers.DEFAULT;
        }
        if ((mask & 2) != 0) {
            capacity = 0;
        }
        if ((mask & 4) != 0) {
            start = StartMode.DEFAULT;
        }
        if ((mask & 8) != 0) {
            onCompletion = null;
        }
        return produce($this$produce, context, capacity, start, onCompletion, block);
    }
}
