package unnamed;

/**
 * The platform tracking helper that CustomConfigurationManager holds (GoalsTrackerProvider builds
 * it as ContextUtils). Written from its callers in the build: none calls a member yet.
 */
public final class DataPointBuilder {}
