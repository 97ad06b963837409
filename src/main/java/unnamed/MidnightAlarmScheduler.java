/*
 * Keeps a single exact midnight alarm that broadcasts to TimeChangeReceiver. Each scheduling call
 * cancels the pending intent first, so at most one such alarm is pending. lastAlarmTime stays at
 * EPOCH until the first call, and DailyMetricsManager reads it to decide whether an alarm already
 * exists.
 */
package unnamed;

import com.google.android.wearable.healthservices.common.time.Clock;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

public final class MidnightAlarmScheduler {
	public Instant lastAlarmTime;
	private final AlarmManager alarmManager;
	private final Clock clock;
	private final PendingIntent midnightIntent;

	public MidnightAlarmScheduler(Context context, AlarmManager alarmManager,
			Clock clock) {
		this.lastAlarmTime = Instant.EPOCH;
		this.alarmManager = alarmManager;
		this.clock = clock;
		Intent intent = new Intent(context, TimeChangeReceiver.class);
		intent.setAction("com.google.android.wearable.healthservices.common.dailymetrics.MIDNIGHT_ALARM");
		// cancel in scheduleNextMidnight passes this same PendingIntent, so it removes the alarm
		// set by the previous call.
		midnightIntent = PendingIntent.getBroadcast(context, 0, intent, 67108864);
	}

	/**
	 * At 22:00, addDay false targets the coming 00:00; addDay true adds exactly 24 hours, not one
	 * calendar day, to that target.
	 */
	public final void scheduleNextMidnight(boolean addDay) {
		alarmManager.cancel(midnightIntent);
		Instant nextMidnight = addDay ? endOfDay(clock).plus(Duration.ofDays(1L))
				: endOfDay(clock);
		lastAlarmTime = nextMidnight;
		alarmManager.setExactAndAllowWhileIdle(0, nextMidnight.toEpochMilli(), midnightIntent);
	}

	/**
	 * The end of the clock's current local day: the start of the next day in the system default
	 * zone (with the later offset if that midnight falls in a daylight-saving overlap).
	 */
	private static Instant endOfDay(Clock clock) {
		ZoneId zone = ZoneId.systemDefault();
		return Instant.ofEpochMilli(clock.currentTimeMillis()).atZone(zone).toLocalDate().plusDays(1)
				.atStartOfDay(zone).withLaterOffsetAtOverlap().toInstant();
	}
}
