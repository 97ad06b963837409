/*
 * Two constant Dagger providers, each returning one empty optional: Guava's absent() for
 * defaultList and java.util's empty() for defaultOptional.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import java.util.Optional;
import javax.inject.Provider;

public final class DefaultSuppliers {

    public static final Provider defaultList;
    public static final Provider defaultOptional;

    static {
        defaultList = InstanceFactory.create(com.google.common.base.Optional.absent());
        defaultOptional = InstanceFactory.create(Optional.empty());
    }
}
