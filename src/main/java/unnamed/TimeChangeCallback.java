/*
 * Callback that receives the TimeChangeReceiver instance when a time change is reported.
 */
package unnamed;

import com.google.android.wearable.healthservices.common.dailymetrics.TimeChangeReceiver;

public interface TimeChangeCallback {
	void onTimeChange(TimeChangeReceiver receiver);
}
