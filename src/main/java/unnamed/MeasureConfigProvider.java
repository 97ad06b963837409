/*
 * Binder wrapper for one calling client. The request's package name goes to the base class, and
 * createInterface returns the object held in the supplied ValueHolder.
 */
package unnamed;

import android.content.Context;

public final class MeasureConfigProvider extends BaseCallerBinder {
    private final ValueHolder sourceProvider;

    public MeasureConfigProvider(Context context, OperationRequest iHealthClient, ValueHolder messageConsumerManager) {
        super(context, iHealthClient.packageName);
        this.sourceProvider = messageConsumerManager;
    }

    @Override
    protected final Object createInterface() {
        return this.sourceProvider.value;
    }
}
