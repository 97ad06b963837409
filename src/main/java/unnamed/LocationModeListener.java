package unnamed;

/**
 * Provides notifications of system location setting changes.
 */
public interface LocationModeListener {
	void onLocationModeChanged(final boolean enabled);
}
