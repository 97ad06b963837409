package unnamed;

import java.util.Optional;

/**
 * Shared suppliers created once at class load, holding an absent value and an empty Optional.
 */
public final class DefaultSuppliers {

    public static final ValueSupplierBase defaultList;
    public static final ValueSupplierBase defaultOptional;

    static {
        defaultList = ValueHolder.create(com.google.common.base.Optional.absent());
        defaultOptional = ValueHolder.create(Optional.empty());
    }
}
