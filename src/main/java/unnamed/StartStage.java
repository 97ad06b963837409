/*
 * Ordered start stages with explicit ranks 0–2. StartExerciseSetting compares these ranks to
 * detect changes that are not single steps.
 */
package unnamed;

enum StartStage {
    PRE_START(0),
    STARTING(1),
    ACTIVE(2);
    
    public final int rank;

    private StartStage(int i) {
        this.rank = i;
    }
}
