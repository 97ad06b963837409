/*
 * Android service that hands each start request to a background task on the executor, keeps a
 * crash count in shared preferences and prints the memory cache's state when dumped. Its public
 * fields must be set before onStartCommand, setCrashCount or dump runs, because each of these
 * reads them directly and would fail on a null.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import unnamed.BackgroundTask;
import unnamed.BaseService;
import unnamed.CacheStateHolder;
import unnamed.CustomConfigExecutor;
import unnamed.ExerciseDirector;
import unnamed.ListenerManager;
import unnamed.Logger2;
import unnamed.ServiceHolder;

/** Memory cache initialization service. */
public final class CacheInitializationService extends BaseService {

  public static final Logger2 logger =
      Logger2.forName(
          "com/google/android/wearable/healthservices/background/data/CacheInitializationService");
  /**
   * Preference key that setCrashCount overwrites, so each call replaces the stored count rather
   * than adding to it.
   */
  private static final String CRASH_COUNT_KEY = "crash_count";

  public ServiceHolder memoryCache;
  public ServiceHolder secondaryCache;
  public CustomConfigExecutor executor;
  public SharedPreferences prefs;
  public ListenerManager cacheManager;
  public ExerciseDirector dataStore;

  // Runs the initialization on a background thread.
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Moves the initialization off the main thread. START_NOT_STICKY means the system does not
    // restart the service after it is killed, unless intents are pending.
    executor.execute(new BackgroundTask(this, intent, 2, null));
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null refuses binding, so the service can only be started through intents, never
    // bound.
    return null;
  }

  public void setCrashCount(int crashCount) {
    SharedPreferences sp = prefs;
    SharedPreferences.Editor editor = sp.edit();
    editor.putInt(CRASH_COUNT_KEY, crashCount);
    // commit writes synchronously and blocks the caller until the value is stored.
    editor.commit();
  }

  @Override
  protected void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
    super.dump(fd, writer, args);
    // Assumes memoryCache wraps a CacheStateHolder; any other delegate throws ClassCastException
    // here.
    CacheStateHolder cache = (CacheStateHolder) memoryCache.delegate;
    // concat throws NullPointerException when cache.name is null, unlike the string concatenation
    // used on the following lines.
    writer.println("SystemMemoryCache for ".concat(cache.name));
    writer.println(" type = " + cache.type);
    writer.println(" id = " + String.valueOf(cache.id));
    // A null cacheData prints as "null".
    writer.println(" cacheData = " + String.valueOf(String.valueOf(cache.cacheData)));
  }
}
