/*
 * Hands out futures for attempts at an async callable, chaining each nextRequest attempt behind
 * the previous one. An attempt reserves a run only when there is no previous attempt or the
 * previous one failed; otherwise it inherits the previous value. The first success is stored in
 * completion, and later nextRequest calls return that future directly. A packed long holds two
 * 32-bit halves, and reserve cancels any attempt whose tag is below the upper half or below the
 * latest waiter's sequence.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestSequencer {
	public final ExerciseUpdateListener completion;
	/**
	 * The upper half is the tag that reserve compares against, and the lower half counts
	 * nextRequest calls; both start at Integer.MIN_VALUE.
	 */
	public final AtomicLong state = new AtomicLong(pack(Integer.MIN_VALUE, Integer.MIN_VALUE));
	public final AtomicReference latestWaiter = new AtomicReference(null);
	private final Executor executor;
	private final AtomicReference tail = new AtomicReference(null);
	public final FutureCallbackPair callback;

	public RequestSequencer(AsyncCallable callable, Executor executor) {
		this.executor = new ExecutorWrapper(DirectExecutor.INSTANCE);
		this.completion = new ExerciseUpdateListener();
		this.callback = new FutureCallbackPair(callable, executor, 1);
		this.completion.addListener(this.callback, DirectExecutor.INSTANCE);
	}

	public static int getHigh(long value) {
		return (int) (value >>> 32);
	}

	// Packs two ints into one long, the first one in the upper 32 bits.
	public static long pack(int high, int low) {
		// The low int is masked so its sign cannot spill into the high half: pack(1, -1) gives
		// 0x1FFFFFFFF, and getHigh of that is 1.
		return (long) low & 0xffffffffL | (long) high << 32;
	}

	public ListenableFuture nextRequest() {
		if (!completion.isDone()) {
			while (true) {
				long state_value = this.state.get();
				final int state_high = getHigh(state_value);

				// The CAS retry loop bumps only the low half; at Integer.MAX_VALUE it wraps to
				// MIN_VALUE without touching the high half.
				if (this.state.compareAndSet(state_value, pack(state_high, (int) state_value + 1))) {
					ExerciseUpdateListener exerciseUpdateListener = new ExerciseUpdateListener();
					ListenableFuture previous = (ListenableFuture) this.tail.getAndSet(exerciseUpdateListener);
					// Without a previous request the reservation runs directly, otherwise it runs once the previous one failed.
					exerciseUpdateListener.setFuture(previous == null
						? FutureUtils.submitAsync(Callables.wrapAsyncCallable(() -> reserve(state_high)), DirectExecutor.INSTANCE)
						: FallbackFutures.catchingAsync(previous, Throwable.class, Callables.wrapAsyncFunction(new FallbackCallback(this, state_high)), this.executor));
					ResultFuture future = new ResultFuture(this, state_high);
					exerciseUpdateListener.addListener(new ResultPropagator(this, exerciseUpdateListener, future), DirectExecutor.INSTANCE);
					return future;
				}
			}
		}

		return completion;
	}

	/**
	 * An attempt is refused with a cancelled future when the state's upper half, or the current
	 * waiter's sequence, is above its own tag.
	 */
	public ListenableFuture reserve(int sequence) {
		if (getHigh(this.state.get()) > sequence) {
			return FutureUtils.immediateCancelledFuture();
		}
		PendingFuture pendingFuture = new PendingFuture(sequence);
		PendingFuture current;
		do {
			current = (PendingFuture) this.latestWaiter.get();
			if (current != null && current.sequence > sequence) {
				return FutureUtils.immediateCancelledFuture();
			}
		} while (!ContextUtils.compareAndSet(this.latestWaiter, current, pendingFuture));
		// The tag is checked again after publishing, because the upper half may have risen
		// meanwhile; the waiter is then cancelled and cleared only if it is still current.
		if (getHigh(this.state.get()) > sequence) {
			pendingFuture.cancel(true);
			ContextUtils.compareAndSet(this.latestWaiter, pendingFuture, null);
			return pendingFuture;
		}
		FutureCallbackPair pair = this.callback;
		Object callable = pair.callable;
		Object callableExecutor = pair.executor;
		// When both callable and executor are present, the callable is submitted; otherwise the
		// waiter simply follows completion.
		if (callable != null && callableExecutor != null) {
			pendingFuture.setFuture(FutureUtils.submitAsync(Callables.wrapAsyncCallable((AsyncCallable) callable), (Executor) callableExecutor));
		} else {
			pendingFuture.setFuture(this.completion);
		}
		return pendingFuture;
	}
}
