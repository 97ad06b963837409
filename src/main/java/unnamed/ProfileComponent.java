/*
 * Interface supplying a ProfileManager and a cbl executor.
 */
package unnamed;

public interface ProfileComponent {
    ProfileManager getCapabilityManager();

    cbl getExecutor();
}
