/*
 * Holds two 256-entry short tables, a counter starting at 0 and a seed taken from the given
 * Random.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Random;

public final class RandomSeedState {
    public final short[] tableA;
    public final short[] tableB;
    public final int seed;
    public long counter;

    public RandomSeedState(Random random) {
        Preconditions.checkArgument(true);
        this.tableA = new short[256];
        this.tableB = new short[256];
        int randomInt = random.nextInt();
        // The masks clear bit 1 and set bit 0 in every byte, so each byte of the seed ends in
        // binary 01.
        this.seed = 0xFDFDFDFD & randomInt | 0x1010101;
        this.counter = 0L;
    }
}
