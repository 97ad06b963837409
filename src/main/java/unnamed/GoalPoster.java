/*
 * Accepts a Runnable goal to post.
 */
package unnamed;

public interface GoalPoster {
	void postGoal(Runnable goal);
}
