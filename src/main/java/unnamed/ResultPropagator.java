/*
 * Runs when a chained attempt finishes. A failed or cancelled attempt is passed straight to the
 * caller's ResultFuture. A successful value is stored in the sequencer's completion future, which
 * the ResultFuture then follows.
 */
package unnamed;

public final class ResultPropagator implements Runnable {
	public final RequestSequencer sequencer;
	public final ExerciseUpdateListener future;
	public final ResultFuture resultFuture;

	public ResultPropagator(RequestSequencer sequencer, ExerciseUpdateListener future, ResultFuture resultFuture) {
		this.sequencer = sequencer;
		this.future = future;
		this.resultFuture = resultFuture;
	}

	@Override
	public void run() {
		 Object value = this.future;
		 ExerciseUpdateListener copyCompleter = this.future;
		 ResultFuture finalChild = this.resultFuture;

		 try {
		     value = FutureUtils.getDone(this.future);
		 } catch (Throwable throwable) {
		     finalChild.setFuture(copyCompleter);
		     return;
		 }
		 RequestSequencer requestSequencer = this.sequencer;
		 // Once completion is set, later nextRequest calls return it instead of chaining new
		 // attempts.
		 requestSequencer.completion.set(value);
		 finalChild.setFuture(requestSequencer.completion);
	}
}
