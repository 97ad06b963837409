/*
 * Async function used after an earlier request fails: it ignores the failure and asks the owning
 * sequencer to reserve its stored sequence number.
 */
package unnamed;

public final class FallbackCallback implements FutureFunction {
	public final RequestSequencer owner;
	public final int sequence;

	public FallbackCallback(RequestSequencer sequencer, int seq) {
		this.owner = sequencer;
		this.sequence = seq;
	}

	@Override
	public ListenableFuture apply(final Object obj) {
	    Throwable t = (Throwable) obj;

	    return owner.reserve(sequence);
	}
}
