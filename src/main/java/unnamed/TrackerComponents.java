package unnamed;

/** Gives access to tracker components. */
public interface TrackerComponents {
  CustomConfigurationManager getCustomConfigurationManager();

  /**
   * Returns the CustomConfigExecutor component, despite the method's name.
   */
  CustomConfigExecutor getMetricsSink();
}
