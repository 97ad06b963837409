/*
 * Listener that forwards each received or stopped int to the host's primitive-int handlers,
 * keeping its own typed reference to that host.
 */
package unnamed;

class ForwardingListener extends ValueListener {
	final ListenerHost owner2;

	public ForwardingListener(ListenerHost listenerHost) {
		super(listenerHost);
		this.owner2 = listenerHost;
	}

	@Override
	public final void onIntReceived(int value) {
		owner2.onPrimitiveIntReceived(value);
	}

	@Override
	public final void onIntStopped(int value) {
		owner2.onPrimitiveIntStopped(value);
	}
}
