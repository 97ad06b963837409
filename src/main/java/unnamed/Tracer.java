/*
 * Opens and closes android.os.Trace sections only when tracing is enabled, and that choice is
 * fixed at construction.
 */
package unnamed;

import android.os.Trace;

public final class Tracer {
    public final boolean enabled;

    public Tracer(FeatureFlags2 traceFlags) {
        this.enabled = traceFlags.defaultFlag.enabled;
    }

    /**
     * This form initializes the session but always leaves tracing off.
     */
    public Tracer(TraceSession traceFlags) {
        traceFlags.initialize();
        this.enabled = false;
    }

    public final void beginSection(String str, String str2) {
        if (!this.enabled) {
            return;
        }
        // Section name is both parts joined by " : "; each begin must be matched by endSection on
        // the same thread.
        Trace.beginSection(str + " : " + str2);
    }

    public final void endSection() {
        if (!this.enabled) {
            return;
        }
        Trace.endSection();
    }
}
