/*
 * Settable future tagged with the sequence it was reserved for; setFuture is made public so the
 * sequencer can chain it to another future.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

final class PendingFuture extends AbstractFuture {
	public final int sequence;

	public PendingFuture(int sequence) {
		this.sequence = sequence;
	}

	@Override
	public final boolean setFuture(ListenableFuture future) {
		 return super.setFuture(future);
	}
}
