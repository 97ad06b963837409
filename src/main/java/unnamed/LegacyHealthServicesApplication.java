/*
 * Application start-up. It first decides once whether the process is secondary, and a secondary
 * process only runs the base setup. The main process records start-up timings on the main thread,
 * runs application and module setup, and registers a receiver for flag updates. It then
 * initializes the pending services once, starts a background start-up task and hooks up flag
 * syncing. serviceRegistry, taskExecutors and flagSyncer are dereferenced without checks, so they
 * must be set before onCreate runs.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Build;

import unnamed.ActionBroadcastReceiver;
import unnamed.ApplicationSetup;
import unnamed.AutoStartRegistrationPair;
import unnamed.DataTypeUtils;
import unnamed.DeferredTask;
import unnamed.FlagSyncer;
import unnamed.InjectedApplication;
import unnamed.LaunchTimingCallbacks;
import unnamed.Listener;
import unnamed.ModuleSetup;
import unnamed.ProcessInfo;
import unnamed.ServiceHandle;
import unnamed.ServiceRegistry;
import unnamed.ServiceType;
import unnamed.StartUpManager;
import unnamed.StartUpTask;
import unnamed.StartupTimestamp;
import unnamed.StartupTimings;
import unnamed.ThreadPolicyHelper;

/** Dedicated application setup for the Wear Health Services app. */
public final class LegacyHealthServicesApplication extends InjectedApplication {
  static {
    // Runs once per class load, and the null check keeps the first recorded time if one is already
    // set.
    StartupTimings timings = StartupTimings.instance;
    if (timings.classLoadTime == null) {
      timings.classLoadTime = StartupTimestamp.now();
    }
  }

  public AutoStartRegistrationPair flagStore;
  public StartUpManager taskExecutors;
  public ServiceRegistry serviceRegistry;
  /**
   * Declared as DataTypeUtils, but onCreate casts this object to both FlagSyncer and Listener, so
   * it must be both or a ClassCastException follows.
   */
  public DataTypeUtils flagSyncer;

  @Override
  public void onCreate() {
    // Determine once whether this is one of the secondary processes, which only run the base
    // application setup.
    if (ProcessInfo.isSecondaryProcess == null) {
      // Isolated processes always count as secondary; other processes are decided by their name
      // suffix.
      boolean secondary = true;
      if (!android.os.Process.isIsolated()) {
        String suffix = ProcessInfo.processSuffix;
        if (suffix == null) {
          String processName = ProcessInfo.getProcessName();
          if (processName == null) {
            // An unknown process name is not cached, so a later call retries the lookup. A null
            // suffix is treated as the primary process.
            suffix = null;
          } else {
            // A name without a colon is the main process and caches "" as its suffix. For
            // "pkg:train", the suffix is ":train".
            int colon = processName.indexOf(':');
            if (colon == -1) {
              ProcessInfo.processSuffix = "";
            } else {
              ProcessInfo.processSuffix = processName.substring(colon);
            }
            suffix = ProcessInfo.processSuffix;
          }
        }
        if (suffix != null) {
          // These suffixes and any ":privileged_process…" suffix mark a secondary process. Every
          // other suffix, including "", is primary.
          switch (suffix) {
            case ":primes_lifeboat":
            case ":learning_bg":
            case ":train":
            case ":leakcanary":
              break;
            default:
              if (!suffix.startsWith(":privileged_process")) {
                secondary = false;
              }
              break;
          }
        } else {
          secondary = false;
        }
      }
      // The decision is cached even when the name lookup failed, so later onCreate calls in this
      // process skip detection entirely.
      ProcessInfo.isSecondaryProcess = secondary;
    }
    // Secondary processes stop after the base setup and skip timings, receivers and services.
    if (ProcessInfo.isSecondaryProcess) {
      super.onCreate();
      return;
    }

    // Invoke Application#onCreate.
    super.onCreate();
    StartupTimings timings = StartupTimings.instance;
    // Startup timing is recorded only on the main thread, and only once.
    if (ThreadPolicyHelper.isMainThread() && timings.onCreateTime == null) {
      timings.onCreateTime = StartupTimestamp.now();
      ThreadPolicyHelper.postOnMainThread(new DeferredTask(timings, 18, null));
      // The extra deferred timing task is posted only on API 34 and above.
      if (Build.VERSION.SDK_INT >= 34) {
        ThreadPolicyHelper.postOnMainThread(new DeferredTask(timings, 19, null));
      }
      // The callbacks receive the shared timings object and this application.
      registerActivityLifecycleCallbacks(new LaunchTimingCallbacks(timings, this));
    }
    ApplicationSetup.install(this);
    ModuleSetup.initialize(this);
    // The receiver gets flagStore and only hears the phenotype UPDATE action.
    ActionBroadcastReceiver flagUpdateReceiver = new ActionBroadcastReceiver(flagStore);
    IntentFilter filter = new IntentFilter("com.google.android.gms.phenotype.UPDATE");
    if (Build.VERSION.SDK_INT >= 33) {
      // 2 is Context.RECEIVER_EXPORTED.
      registerReceiver(flagUpdateReceiver, filter, null, null, 2);
    } else {
      // Below API 33, no export flag is passed.
      registerReceiver(flagUpdateReceiver, filter, null, null, 0);
    }
    ServiceRegistry registry = serviceRegistry;
    // When the registry asks for it, initialization is checked to run on the main thread.
    if (registry.checkThread) {
      ThreadPolicyHelper.checkMainThread();
    }
    // Pending services are initialized in ServiceType declaration order. Types with no handle are
    // skipped.
    for (ServiceType type : ServiceType.values()) {
      // The map holds untyped values, so each one is cast to ServiceHandle.
      ServiceHandle handle = (ServiceHandle) registry.pendingServices.get(type);
      if (handle != null) {
        handle.initialize();
      }
    }
    // The map is released after the single pass, so this loop cannot run a second time on the same
    // registry.
    registry.pendingServices = null;
    // The background start-up task is queued only after every pending service has been
    // initialized.
    taskExecutors.backgroundExecutor.execute(new StartUpTask(taskExecutors));
    DataTypeUtils syncer = flagSyncer;
    FlagSyncer flagSyncerImpl = (FlagSyncer) syncer;
    // The syncer registers itself as a listener on its own registry.
    flagSyncerImpl.registry.addListener((Listener) syncer);
    StartupTimings startupTimings = StartupTimings.instance;
    StartupTimestamp classLoadTime = startupTimings.classLoadTime;
    // The startup timings are registered only when the class load time was recorded and is
    // positive.
    if (classLoadTime != null) {
      ((Boolean) flagSyncerImpl.flagValue.get()).booleanValue();
      if (classLoadTime.timestamp > 0L) {
        ((Boolean) flagSyncerImpl.flagValue.get()).booleanValue();
        // The timings are handed over only after both checks above pass.
        flagSyncerImpl.register(startupTimings);
      }
    }
  }
}
