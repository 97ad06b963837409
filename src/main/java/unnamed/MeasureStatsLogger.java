/*
 * Writes one StatsLog event per measure session change, carrying the caller's UID, a data-type
 * code and a change code. When the package name does not resolve to a UID, the method logs the
 * error and writes no event.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.StatsEvent;
import android.util.StatsLog;

import androidx.health.services.client.data.DataType;

/*
 * Records Measure Apis metrics for statsd.
 */
public final class MeasureStatsLogger {

    private static final Logger2 LOGGER = Logger2.getLogger("com/google/android/wearable/healthservices/measure/analytics/MeasureApiLoggerImpl");
    private final Context context;

    public MeasureStatsLogger(Context context) {
        this.context = context;
    }

    public final void logMeasureSessionChanged(String packageName, DataType dataType, int change) {
        int dataTypeCode;
        int changeValue;
        try {
            int packageUid = context.getPackageManager().getPackageUid(packageName, 0);
            // DataType.f is written as 1 and every other type as 0, because the value written is
            // dataTypeCode minus one.
            boolean equals = dataType.equals(DataType.f);
            int changeCode = 2;
            if (equals == true) {
                dataTypeCode = 2;
            } else {
                dataTypeCode = 1;
            }
            // Changes 1 to 4 are written as 1 to 4, and any other value is written as 5. Example:
            // change 1 gives changeIndex 0, changeCode stays 2, and 1 is written; change 7 gives
            // changeCode 6, and 5 is written.
            int changeIndex = change - 1;
            if (changeIndex != 0) {
                if (changeIndex != 1) {
                    if (changeIndex != 2) {
                        if (changeIndex != 3) {
                            changeCode = 6;
                        } else {
                            changeCode = 5;
                        }
                    } else {
                        changeCode = 4;
                    }
                } else {
                    changeCode = 3;
                }
            }
            changeValue = changeCode - 1;

            StatsEvent.Builder pooledBuffer = StatsEvent.newBuilder();
            pooledBuffer.setAtomId(210201);
            pooledBuffer.writeInt(packageUid);
            pooledBuffer.addBooleanAnnotation((byte) 1, true);
            pooledBuffer.writeInt(dataTypeCode -1);
            pooledBuffer.writeInt(changeValue);
            pooledBuffer.usePooledBuffer();
            StatsLog.write(pooledBuffer.build());
            return;
        } catch (PackageManager.NameNotFoundException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atSevere()).withCause(e)).withSite("com/google/android/wearable/healthservices/measure/analytics/MeasureApiLoggerImpl", "logMeasureSessionChanged", 38, "MeasureApiLoggerImpl.java")).log("Calling package name %s is not found", packageName);
            return;
        }
    }
}
