/*
 * Holds one static HealthServices instance, created at class load with argument 16.
 */
package unnamed;

public final class ExecutorHolder {

  public static final HealthServices EXECUTOR =
      new HealthServices(16);
}
