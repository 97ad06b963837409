/*
 * Subscribes using the given Matcher and returns a ScheduledFutureHandle for that subscription.
 */
package unnamed;

public interface SubscriptionFactory {
    ScheduledFutureHandle subscribe(Matcher matcher);
}
