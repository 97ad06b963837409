/*
 * Tests whether a protobuf-lite message builder matches; implementations decide the rule.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface Matcher {
	boolean matches(GeneratedMessageLite.Builder builder);
}
