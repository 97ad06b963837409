/*
 * Value object for metric executor settings: priority, pool size and a deferred-task switch, with
 * equals, hashCode and toString over those three fields. Instances come from the byte-array
 * constructor, which sets priority 11, pool size 2 and deferred tasks on; its marker is never
 * read.
 */
package unnamed;

public final class PrimesThreadsConfigurations {
    public final int priority;
    public final int poolSize;
    public final boolean enableDeferredTasks;

    public PrimesThreadsConfigurations() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PrimesThreadsConfigurations) {
            PrimesThreadsConfigurations other = (PrimesThreadsConfigurations) o;
            if (this.priority == other.priority && this.poolSize == other.poolSize && this.enableDeferredTasks == other.enableDeferredTasks) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false; with the fixed
        // defaults the boolean term is 1231, XORed with the mix of priority and pool size.
        return (true != this.enableDeferredTasks ? 1237 : 1231) ^ ((this.priority ^ 0xd5009d89) * 1000003 ^ this.poolSize) * 1000003;
    }

    @Override
    public final String toString() {
        return "PrimesThreadsConfigurations{primesExecutorService=null, primesMetricExecutorPriority=" + this.priority + ", primesMetricExecutorPoolSize=" + this.poolSize + ", enableDeferredTasks=" + this.enableDeferredTasks + "}";
    }

    public PrimesThreadsConfigurations(byte[] marker) {
        this.priority = 11;
        this.poolSize = 2;
        this.enableDeferredTasks = true;
    }
}
