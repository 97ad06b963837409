// Stand-in for one of the R8-merged switching factories of Primes and Google's internal storage
// library (not served by any registry); see PrimesStandInFactory. Serves the proto data store
// factory: the storage executor and the synchronous file storage are its first dependencies.
package unnamed;

import java.util.concurrent.Executor;

public final class api extends PrimesStandInFactory {
  public api(Object... args) {
    super(args);
  }

  @Override
  protected Object serve() {
    return kind == 3
        ? new DataStoreFactory((Executor) dep(0), (SynchronousFileStorage) dep(1))
        : NOT_SERVED;
  }
}
