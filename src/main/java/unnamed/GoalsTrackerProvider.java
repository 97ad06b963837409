/*
 * Supplier that builds a new goals tracker on every get: kind 0 yields a
 * SystemHealthServiceGoalsTracker, and any other kind yields a CustomConfigurationManager, both
 * over the system health service manager.
 */
package unnamed;

public final class GoalsTrackerProvider implements Supplier2 {

	private final int kind;

	public GoalsTrackerProvider(int providerType) {
		this.kind = providerType;
	}

	@Override
	public Object get() {
		if(this.kind != 0) {
			return new CustomConfigurationManager(
				ModuleProvider.getSystemHealthServiceManager(),
				new ContextUtils()
			);
		} else {
			return new SystemHealthServiceGoalsTracker(
				ModuleProvider.getSystemHealthServiceManager()
			);
		}
	}
}
