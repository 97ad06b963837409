/*
 * DoubleConsumer that appends the String.valueOf text of each double it receives to the given
 * list; DataLogger uses it to build array text.
 */
package unnamed;


import java.util.List;
import java.util.function.DoubleConsumer;

public final class DoubleListCollector implements DoubleConsumer {
    public final List values;

    public DoubleListCollector(List list) {
        this.values = list;
    }

    @Override
    public final void accept(double d) {
        // E.g. 2.0 is added as "2.0".
        this.values.add(String.valueOf(d));
    }

    @Override
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        return DoubleConsumer.super.andThen(doubleConsumer);
    }
}
