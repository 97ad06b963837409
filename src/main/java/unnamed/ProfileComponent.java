package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public interface ProfileComponent {
    ProfileManager getCapabilityManager();

    ListeningExecutorService getExecutor();
}
