/*
 * Tracks exercise laps by holding the current segment's start instant, the active time elapsed at
 * that start, a lap counter and an AggregateMetricsProvider for the segment. takeSnapshot closes
 * the segment at clock.now() and advanceSegment opens the next one, while addSample feeds data in
 * between. All three synchronize on the instance, so a sample cannot slip in between closing one
 * segment and opening the next.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;

/** Used to track the current segment of an exercise. */
final class SegmentTracker {

  public int lapCount;
  public Instant segmentStart;
  public Duration segmentDuration;
  private final ActiveTimeKeeper calculator;
  private final Clock clock;
  private final DataTypeSet dataTypes;
  public AggregateMetricsProvider segmentRecorder;

  public SegmentTracker(
      ActiveTimeKeeper calculator,
      Clock clock,
      DataTypeSet dataTypes,
      int lapCount,
      Instant segmentStart,
      Duration segmentDuration,
      AggregateMap aggregates) {
    this.lapCount = lapCount;
    this.segmentStart = segmentStart;
    this.segmentDuration = segmentDuration;
    this.dataTypes = dataTypes;
    this.calculator = calculator;
    this.clock = clock;
    this.segmentRecorder =
        AggregateMetricsProvider.create(
            dataTypes, calculator, clock, segmentStart, segmentDuration, aggregates);
  }

  /** Start a new segment from the specified start time. */
  private synchronized void advanceSegment(Instant segmentStart) {
    // The new recorder's start offset is the active time at the new start.
    Duration startDuration = calculator.getElapsed(segmentStart);
    segmentRecorder =
        new AggregateMetricsProvider(dataTypes, calculator, clock, segmentStart, startDuration);
    lapCount++;
    this.segmentStart = segmentStart;
    segmentDuration = calculator.getElapsed(segmentStart);
  }

  /** Takes a snapshot of the current segment and starts a new one. */
  public synchronized SegmentSnapshot takeSnapshot() {
    Instant now = clock.now();
    Duration duration = calculator.getElapsed(now);
    // The lap's length is the active time now minus the active time at its start; for example, 900
    // s minus 600 s gives 300 s.
    SegmentSnapshot newSegment =
        new SegmentSnapshot(
            lapCount,
            segmentStart,
            now,
            duration.minus(segmentDuration),
            segmentRecorder.getCurrentMetrics());
    // The next segment starts at the same instant, so consecutive laps neither overlap nor leave a
    // gap; the snapshot keeps the old lapCount, and the counter is incremented afterwards.
    advanceSegment(now);
    return newSegment;
  }

  public synchronized void addSample(AggregateMap aggregates) {
    // Add the sample to the segment total.
    segmentRecorder.processDeltaMetrics(aggregates, true);
  }
}
