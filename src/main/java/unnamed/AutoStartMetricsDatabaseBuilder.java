/*
 * Builds the auto-start metrics database for Room. It checks the fixed file name and builds a
 * DatabaseConfig from the Context and executor that the two providers supply. It then creates the
 * implementation instance and gives it a connection manager and an invalidation tracker. It checks
 * the required auto-migration specs and type converters against the config and registers the auto
 * migrations. Last, it sets up the query and transaction executors, the coroutine scope and the
 * transaction context, in that order. Each step reads fields that the step before it set.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.google.android.wearable.healthservices.exercise.ar.storage.model.AutoStartMetricsRoomDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * Every call to get() builds and returns a new database object and caches nothing, so a caller
 * that needs one shared instance must keep the result.
 */
public final class AutoStartMetricsDatabaseBuilder implements Provider {
  /**
   * Supplies the Context; get() casts it to ContextHolder first, so any other provider type fails
   * with ClassCastException.
   */
  private final Provider2 contextProvider;

  /**
   * Supplies one executor that the config uses as both the query executor and the transaction
   * executor.
   */
  private final Provider2 configProvider;

  public AutoStartMetricsDatabaseBuilder(Provider2 contextProvider,
      Provider2 configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextHolder) contextProvider).get();
    DatabaseExecutor executor = (DatabaseExecutor) this.configProvider.get();
    // The name is a fixed non-blank literal that differs from ":memory:", so neither guard throws
    // here; the guards keep this builder on a file-backed database.
    if (StringUtils.isBlank("whs-autostart-metrics-database.db")) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    if (RuntimeChecks.areEqual("whs-autostart-metrics-database.db", ":memory:")) {
      throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    // These builder collections start empty. Because typeConverters and autoMigrationSpecs are
    // empty, the matching passes below throw if the database declares any required converter or
    // spec.
    ArrayList callbacks = new ArrayList<>();
    ArrayList typeConverters = new ArrayList<>();
    ServiceHolder migrationContainer = new ServiceHolder((short[]) null);
    Set migrationsNotRequiredFrom = new LinkedHashSet<>();
    LinkedHashSet migrationVersions = new LinkedHashSet<>();
    ArrayList autoMigrationSpecs = new ArrayList<>();
    ClassRef databaseClass = ClassMapping.kotlinClass(AutoStartMetricsRoomDatabase.class);
    // Rejects any version that is both a migration endpoint and a destructive-fallback start
    // version; for example, 3 in both sets throws IllegalArgumentException.
    if (!migrationVersions.isEmpty()) {
      Iterator iterator = migrationVersions.iterator();
      while (iterator.hasNext()) {
        int version = ((Number) iterator.next()).intValue();
        if (migrationsNotRequiredFrom.contains(version)) {
          String message = GenderConverter.appendInt(version,
              "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ");
          throw new IllegalArgumentException(message);
        }
      }
    }
    OpenHelperFactory helperFactory = new OpenHelperFactory((char[]) null);
    Object systemService;
    ActivityManager activityManager;
    // Journal mode is 3, or 2 when the device is low on RAM or has no activity manager
    DatabaseConfig config = new DatabaseConfig(context, helperFactory, migrationContainer, callbacks,
        (activityManager = (systemService = context.getSystemService("activity")) instanceof ActivityManager
            ? (ActivityManager) systemService : null) != null && !activityManager.isLowRamDevice() ? 3 : 2,
        executor, executor, migrationsNotRequiredFrom, typeConverters, autoMigrationSpecs);
    // Creates the instance of the class that ImplLoader resolves for the database class, then
    // casts it to BaseDatabase so the fields below can be assigned directly.
    BaseDatabase database = (BaseDatabase) ImplLoader.newInstance(ClassMapping.javaClass(databaseClass));
    BaseOpenDelegate openDelegate = null;
    try {
      openDelegate = database.createOpenDelegate();
    } catch (UnimplementedError ignored) {
      // The generated database may provide no open delegate.
    }
    // Without an open delegate, a NoOpOpenDelegate takes its place. The connection manager must be
    // set here, because the open-helper walks at the end of get() read it.
    database.connectionManager = openDelegate == null
        ? new ConnectionManager(config, new NoOpOpenDelegate(1))
        : new ConnectionManager(config, (OpenHelperDelegate) openDelegate);
    database.internalTracker = database.createInvalidationTracker();

    // Match every required auto migration spec against the provided ones.
    Map specsByClass = new LinkedHashMap<>();
    Iterable requiredSpecClasses = database.getRequiredAutoMigrationSpecs();
    // Turns the declared spec classes into class refs and collects them into a set, so a class
    // declared twice counts once.
    Collection requiredSpecs = new ArrayList<>(CollectionUtils.collectionSize(requiredSpecClasses));
    for (Class specClass : (Iterable<Class>) requiredSpecClasses) {
      requiredSpecs.add(ClassMapping.kotlinClass(specClass));
    }
    Set requiredSpecSet = CollectionUtils.toSet(requiredSpecs);
    int requiredSpecCount = requiredSpecSet.size();
    // Flags provided specs by their position in the provided list, so the pass after the matching
    // loop can find any that no required spec used.
    boolean[] usedSpecs = new boolean[requiredSpecCount];
    for (ClassRef spec : (Set<ClassRef>) requiredSpecSet) {
      int foundIndex = -1;
      // Searches the provided specs from last to first, so the most recently added match wins;
      // with instances [A1, A2] of spec A, index 1 is chosen.
      for (int index = config.autoMigrationSpecs.size() - 1; index >= 0; index--) {
        if (spec.isInstance(config.autoMigrationSpecs.get(index))) {
          usedSpecs[index] = true;
          foundIndex = index;
          break;
        }
      }
      if (foundIndex < 0) {
        String message = "A required auto migration spec (" + spec.qualifiedName() + ") is missing in the database configuration.";
        throw new IllegalArgumentException(message);
      }
      specsByClass.put(spec, config.autoMigrationSpecs.get(foundIndex));
    }
    // Every provided spec must have been matched. A position at or past the required count, or one
    // never flagged, throws, which rejects specs the database did not ask for.
    for (int index = config.autoMigrationSpecs.size() - 1; index >= 0; index--) {
      if (index >= requiredSpecCount || !usedSpecs[index]) {
        throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
      }
    }
    Map specsByJavaClass = new LinkedHashMap<>(CollectionUtils.mapCapacity(specsByClass.size()));
    for (Map.Entry entry : (Set<Map.Entry>) specsByClass.entrySet()) {
      specsByJavaClass.put(ClassMapping.javaClass((ClassRef) entry.getKey()), entry.getValue());
    }

    // Register the auto migrations in the migration container.
    for (SchemaMigration migration : (List<SchemaMigration>) database.getAutoMigrations()) {
      ServiceHolder container = config.migrationContainer;
      int startVersion = migration.startVersion;
      int endVersion = migration.endVersion;
      Object migrations = container.migrations;
      Integer key = startVersion;
      if (((Map) migrations).containsKey(key)) {
        Map targets = (Map) ((Map) migrations).get(key);
        // A start version mapped to null counts as having no targets, so the migration is still
        // registered below.
        if (targets == null) {
          targets = EmptyMaps.INSTANCE;
        }
        if (targets.containsKey(endVersion)) {
          continue;
        }
      }
      ServiceHolder targetContainer = config.migrationContainer;
      Object targetMigrations = targetContainer.migrations;
      Object existing = ((Map) targetMigrations).get(key);
      if (existing == null) {
        existing = new TreeMap<>();
        ((Map) targetMigrations).put(key, existing);
      }
      TreeMap targetMap = (TreeMap) existing;
      if (targetMap.containsKey(endVersion)) {
        Log.w("ROOM", "Overriding migration " + targetMap.get(endVersion) + " with " + migration);
      }
      targetMap.put(endVersion, migration);
    }

    // Match every required type converter against the provided ones.
    Iterable converterEntries = database.getRequiredTypeConverters().entrySet();
    int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSize(converterEntries));
    // Sizes the owner-to-converters map with a capacity of at least 16, even when few or no
    // converters are required.
    Map requiredConverters = new LinkedHashMap<>(StringUtils.coerceAtLeast(capacity, 16));
    // Groups the required converters by owner class, turning both the owner and each converter
    // class into class refs.
    for (Map.Entry entry : (Iterable<Map.Entry>) converterEntries) {
      Class ownerClass = (Class) entry.getKey();
      Iterable converterClasses = (List) entry.getValue();
      ClassRef owner = ClassMapping.kotlinClass(ownerClass);
      Collection converters = new ArrayList<>(CollectionUtils.collectionSize(converterClasses));
      for (Class converterClass : (Iterable<Class>) converterClasses) {
        converters.add(ClassMapping.kotlinClass(converterClass));
      }
      ValuePair pair = new ValuePair(owner, converters);
      requiredConverters.put(pair.first, pair.second);
    }
    boolean[] usedConverters = new boolean[requiredConverters.size()];
    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
      ClassRef owner = (ClassRef) entry.getKey();
      for (ClassRef converter : (List<ClassRef>) entry.getValue()) {
        int foundIndex = -1;
        // As with specs, the last provided converter that is an instance of the required class
        // wins. Each match is stored in database.typeConverters under the converter's class ref.
        for (int index = config.typeConverters.size() - 1; index >= 0; index--) {
          if (converter.isInstance(config.typeConverters.get(index))) {
            usedConverters[index] = true;
            foundIndex = index;
            break;
          }
        }
        if (foundIndex < 0) {
          String message = "A required type converter (" + converter.qualifiedName() + ") for " + owner.qualifiedName()
              + " is missing in the database configuration.";
          throw new IllegalArgumentException(message);
        }
        Object typeConverter = config.typeConverters.get(foundIndex);
        database.typeConverters.put(converter, typeConverter);
      }
    }
    // Any provided converter that no required converter matched throws, so extra converters are
    // rejected rather than ignored.
    for (int index = config.typeConverters.size() - 1; index >= 0; index--) {
      if (!usedConverters[index]) {
        Object typeConverter = config.typeConverters.get(index);
        throw new IllegalArgumentException("Unexpected type converter " + typeConverter
            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
      }
    }

    database.internalQueryExecutor = config.queryExecutor;
    Executor transactionExecutor = config.transactionExecutor;
    // Queries use the config executor directly; transactions go through a
    // SerialTransactionExecutor that wraps the same executor.
    database.internalTransactionExecutor = new SerialTransactionExecutor(transactionExecutor);
    Executor queryExecutor = database.internalQueryExecutor;
    // The scope context combines a dispatcher over the query executor with a supervisor job. A
    // DefaultJob is added only when the context has no element under JobElement.KEY.
    ExecutionContext scopeContext = ExecutorDispatchers.from(queryExecutor).plus(new SupervisorJobElement());
    database.coroutineScope = new ScopeImpl(
        scopeContext.get(JobElement.KEY) == null ? scopeContext.plus(new DefaultJob()) : scopeContext);
    TaskScope scope = database.coroutineScope;
    Executor internalTransactionExecutor = database.internalTransactionExecutor;
    // Reads coroutineScope, so it has to run after the scope is assigned; it adds a dispatcher
    // over the wrapped transaction executor to the scope's context.
    database.transactionContext = ((ScopeImpl) scope).context.plus(ExecutorDispatchers.from(internalTransactionExecutor));

    // Unwrap the open helper chain; no auto-closing helper is expected.
    OpenHelper autoClosingHelper = database.connectionManager.getOpenHelper();
    // Follows getDelegate() through DelegatingOpenHelper layers; a helper that is neither the
    // searched type nor delegating ends the walk with null.
    while (autoClosingHelper != null && !(autoClosingHelper instanceof AutoClosingOpenHelper)) {
      autoClosingHelper = autoClosingHelper instanceof DelegatingOpenHelper
          ? ((DelegatingOpenHelper) autoClosingHelper).getDelegate() : null;
    }
    if (autoClosingHelper != null) {
      throw null;
    }
    // Unwrap the open helper chain; no copying helper is expected.
    OpenHelper copyingHelper = database.connectionManager.getOpenHelper();
    // Same walk as above, this time looking for a CopyingOpenHelper.
    while (copyingHelper != null && !(copyingHelper instanceof CopyingOpenHelper)) {
      copyingHelper = copyingHelper instanceof DelegatingOpenHelper
          ? ((DelegatingOpenHelper) copyingHelper).getDelegate() : null;
    }
    if (copyingHelper != null) {
      throw null;
    }
    AutoStartMetricsRoomDatabase metricsDatabase = (AutoStartMetricsRoomDatabase) database;
    return metricsDatabase;
  }
}
