// Stand-in helper for Primes, Google's internal performance library (not served by any registry).
// The app's component builds its Primes bindings through the library's R8-merged switching
// factories (aje, ajh, akf, ...): each is constructed with its dependencies, then an int that
// picks the binding, sometimes followed by a typed null that only picked the constructor. This
// base keeps them; each factory serves the kinds that the health services code and the app start
// reach. Any other kind is a Primes binding (metrics, jank, crash, network ...) that nothing here
// reaches: asking it for its value throws.
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public abstract class PrimesStandInFactory implements Factory {
  /** Returned by serve() for a kind the stand-in does not serve. */
  protected static final Object NOT_SERVED = new Object();

  protected final Object[] deps;
  protected final int kind;

  protected PrimesStandInFactory(Object[] args) {
    int k = args.length - 1;
    while (k >= 0 && !(args[k] instanceof Integer)) {
      k--;
    }
    kind = k >= 0 ? (Integer) args[k] : -1;
    deps = k >= 0 ? java.util.Arrays.copyOf(args, k) : args;
  }

  /** The value of dependency i: a provider's value, or the dependency itself. */
  protected final Object dep(int i) {
    Object d = deps[i];
    return d instanceof Provider ? ((Provider<?>) d).get() : d;
  }

  protected abstract Object serve();

  @Override
  public final Object get() {
    Object value = serve();
    if (value == NOT_SERVED) {
      throw new UnsupportedOperationException(
          getClass().getSimpleName() + " kind " + kind + ": a Primes binding the stand-in does not serve");
    }
    return value;
  }
}
