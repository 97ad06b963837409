package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/** Gives access to tracker components. */
public interface TrackerComponents {
  CustomConfigurationManager getCustomConfigurationManager();

  /**
   * Returns the ListeningExecutorService component, despite the method's name.
   */
  ListeningExecutorService getMetricsSink();
}
