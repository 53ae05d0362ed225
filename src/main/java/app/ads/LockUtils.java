/*
 * Runs an action while holding a lock and releases the lock in a finally block, so the release
 * happens whether the action returns or throws. The three variants take a ReentrantReadWriteLock's
 * read lock, any Lock, and a ReentrantReadWriteLock's write lock.
 */
package app.ads;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockUtils {
    @Experimental
    private static final <T> T withReadLock(ReentrantReadWriteLock reentrantReadWriteLock, NoArgFunction<? extends T> action) {
        Intrinsics.checkNotNullParameter(reentrantReadWriteLock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        try {
            return action.invoke();
        } finally {
            InlineMarkers.finallyStart(1);
            readLock.unlock();
            InlineMarkers.finallyEnd(1);
        }
    }

    @Experimental
    private static final <T> T withLock(Lock lock, NoArgFunction<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        lock.lock();
        try {
            return action.invoke();
        } finally {
            InlineMarkers.finallyStart(1);
            lock.unlock();
            InlineMarkers.finallyEnd(1);
        }
    }

    @Experimental
    private static final <T> T withWriteLock(ReentrantReadWriteLock reentrantReadWriteLock, NoArgFunction<? extends T> action) {
        Intrinsics.checkNotNullParameter(reentrantReadWriteLock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // A read lock cannot be upgraded to the write lock, so this thread's read holds are
        // released first. If the thread already holds the write lock, readHoldCount is 0 and
        // nothing is released. Example: a thread holding the read lock twice unlocks it twice,
        // takes the write lock, and in finally takes two read holds back before releasing the
        // write lock.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
        int readHoldCount = writeHoldCount == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; ++i) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            return action.invoke();
        } finally {
            InlineMarkers.finallyStart(1);
            // Read holds are taken back before the write lock is released, which downgrades the
            // lock, so the thread is never left without a lock between the two states.
            for (int i = 0; i < readHoldCount; ++i) {
                readLock.lock();
            }
            writeLock.unlock();
            InlineMarkers.finallyEnd(1);
        }
    }
}
