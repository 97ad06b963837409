/*
 * Checked exception subtype whose fillInStackTrace installs an empty trace array and returns
 * itself.
 */
package unnamed;

public final class SilentCancellationException extends LightweightException {
	// Captures no stack trace.
	@Override
	public final synchronized Throwable fillInStackTrace() {
	    setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
