/*
 * Creates a system-memory persistent cache of component names for one service and adds entries to
 * it. It then creates the cache again, as a new process would, and loads the intent the system
 * delivers to that service. The merge rule passed to create treats two names with the same package
 * as one entry, so a later add replaces the earlier one.
 */
package com.google.android.wearable.healthservices.common.cache.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.google.android.wearable.healthservices.common.cache.PersistentCache;
import com.google.android.wearable.healthservices.common.cache.PersistentCacheFactory;
import com.google.common.collect.ImmutableList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Entries of a system-memory cache come back to its service after the process starts again. */
@RunWith(RobolectricTestRunner.class)
public class SystemMemoryPersistentCacheTest {

  @Test
  public void entriesHeldBySystem_comeBackToTheNextProcessCache() {
    Application app = RuntimeEnvironment.getApplication();
    PersistentCacheFactory factory = new SystemMemoryPersistentCacheFactory();
    String service = "com.example.CacheService";
    PersistentCache<ComponentName> cache =
        factory.create(app, service, 2, (a, b) -> a.getPackageName().equals(b.getPackageName()));
    cache.add(new ComponentName("com.one", "com.one.Old"));
    cache.add(new ComponentName("com.two", "com.two.Listener"));
    // Same package as the first entry, so by the merge rule it replaces com.one.Old; the expected
    // order puts com.two first, so the replacing entry ends up last.
    cache.add(new ComponentName("com.one", "com.one.New")); // replaces the entry of com.one
    // Clearing the starts made by the first cache ensures the next started service is the one that
    // the second create triggers.
    shadowOf(app).clearStartedServices();

    // The next process makes its cache again; the system sends the held entries to the service.
    PersistentCache<ComponentName> restarted =
        factory.create(app, service, 2, (a, b) -> a.getPackageName().equals(b.getPackageName()));
    Intent delivered = shadowOf(app).getNextStartedService();
    assertEquals(service, delivered.getComponent().getClassName());
    assertTrue(restarted.load(delivered));
    assertEquals(
        ImmutableList.of(new ComponentName("com.two", "com.two.Listener"), new ComponentName("com.one", "com.one.New")),
        restarted.getAll());
  }
}
