/*
 * Accepts files whose names begin with the integer prefix followed by an underscore: prefix 42
 * accepts "42_a" but rejects "420_a". The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int prefix;

    public PrefixFilenameFilter(int prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(this.prefix + "_");
    }
}
