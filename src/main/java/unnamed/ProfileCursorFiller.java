/*
 * Fills one MatrixCursor row with values from the stored user profile, for the columns a query's
 * projection names. run blocks on the provider's profile future, then walks the projection in
 * order and maps each of the nine known keys to a field of the profile's sub-messages. When a
 * sub-message is absent, its DEFAULT_INSTANCE is read instead, so the row holds 0 or 0.0 rather
 * than null. If the profile can't be fetched, run logs it and returns.
 */
package unnamed;

import android.database.MatrixCursor;

import com.google.android.wearable.healthservices.profile.ProfileContentProvider;

import j$.time.LocalDateTime;

import java.util.concurrent.ExecutionException;

public final class ProfileCursorFiller implements Runnable {
    public final ProfileContentProvider provider;
    public final MatrixCursor cursor;
    public final String[] projection;

    public ProfileCursorFiller(ProfileContentProvider provider, MatrixCursor cursor, String[] proj) {
        this.provider = provider;
        this.cursor = cursor;
        this.projection = proj;
    }

    @Override
    public final void run() {
        UserProfile profile;
        String key;
        // The row is added to the cursor here, so even columns left unfilled below are part of it.
        MatrixCursor.RowBuilder rowBuilder = this.cursor.newRow();
        try {
            // get() blocks this thread until the profile future completes, and it may throw for a
            // failed or interrupted fetch.
            profile = (UserProfile) this.provider.profileRepository.getProfile().get();
        }
        catch (ExecutionException | InterruptedException e) {
            btk logApi = ProfileContentProvider.logger.c();
            // Call-site metadata (class path, method name, source position and file) is passed by
            // hand with the log record.
            btk logRecordWrapper = logApi.g(e).h("com/google/android/wearable/healthservices/profile/ProfileContentProvider", "performQuery", 223, "ProfileContentProvider.java");
            logRecordWrapper.o("Unable to fetch profile");
            return;
        }
        // Each projection entry is handled separately, so a repeated key just sets the same column
        // again.
        for (int i = 0; i < this.projection.length; i++) {
            key = this.projection[i];
            switch (key) {
                case "whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY":
                    HeartRateAlert detail;
                    if (profile.elevatedHrAlert != null) detail = profile.elevatedHrAlert; else detail = HeartRateAlert.DEFAULT_INSTANCE;
                    // RowBuilder.add(String, Object) ignores values for column names the cursor
                    // doesn't define.
                    rowBuilder.add("whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY", Integer.valueOf(detail.thresholdBpm));
                    break;
                case "whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY":
                    HeartRateAlert detail2;
                    if (profile.elevatedHrAlert != null) detail2 = profile.elevatedHrAlert; else detail2 = HeartRateAlert.DEFAULT_INSTANCE;
                    rowBuilder.add("whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY", Integer.valueOf(detail2.durationSeconds));
                    break;
                case "whs.PROFILE_INFO_GENDER_KEY":
                    BodyMetrics item;
                    if (profile.bodyMetrics != null) item = profile.bodyMetrics; else item = BodyMetrics.DEFAULT_INSTANCE;
                    // An unrecognised gender (0) is treated as 1 before shifting down by one
                    int genderNumber = GenderConverter.convert(item.genderValue);
                    int index = 1;
                    if (genderNumber != 0) {
                        index = genderNumber;
                    }
                    // Worked cases: a converted gender of 3 is stored as 2, one of 1 as 0, and 0
                    // also as 0.
                    index--;
                    rowBuilder.add("whs.PROFILE_INFO_GENDER_KEY", Integer.valueOf(index));
                    break;
                case "whs.PROFILE_INFO_WEIGHT_KGS_KEY":
                    BodyMetrics metrics;
                    if (profile.bodyMetrics != null) metrics = profile.bodyMetrics; else metrics = BodyMetrics.DEFAULT_INSTANCE;
                    // Weight and height are added as Float, while every other numeric key is added
                    // as Integer.
                    rowBuilder.add("whs.PROFILE_INFO_WEIGHT_KGS_KEY", Float.valueOf(metrics.weightKgs));
                    break;
                case "whs.PROFILE_INFO_RESTING_HEART_RATE_KEY":
                    BodyMetrics bodyMetrics;
                    if (profile.bodyMetrics != null) bodyMetrics = profile.bodyMetrics; else bodyMetrics = BodyMetrics.DEFAULT_INSTANCE;
                    rowBuilder.add("whs.PROFILE_INFO_RESTING_HEART_RATE_KEY", Integer.valueOf(bodyMetrics.restingHeartRate));
                    break;
                case "whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY":
                    HeartRateAlert zone2;
                    if (profile.lowHrAlert != null) zone2 = profile.lowHrAlert; else zone2 = HeartRateAlert.DEFAULT_INSTANCE;
                    rowBuilder.add("whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY", Integer.valueOf(zone2.thresholdBpm));
                    break;
                case "whs.PROFILE_INFO_LOW_HR_DURATION_KEY":
                    HeartRateAlert zone;
                    if (profile.lowHrAlert != null) zone = profile.lowHrAlert; else zone = HeartRateAlert.DEFAULT_INSTANCE;
                    rowBuilder.add("whs.PROFILE_INFO_LOW_HR_DURATION_KEY", Integer.valueOf(zone.durationSeconds));
                    break;
                case "whs.PROFILE_INFO_BIRTHDAY_KEY":
                    BodyMetrics bodyMetrics2;
                    if (profile.bodyMetrics != null) bodyMetrics2 = profile.bodyMetrics; else bodyMetrics2 = BodyMetrics.DEFAULT_INSTANCE;
                    BirthdayDate date;
                    if (bodyMetrics2.birthday != null) date = bodyMetrics2.birthday; else date = BirthdayDate.DEFAULT_INSTANCE;
                    // The birthday must form a valid calendar date, or LocalDateTime.of throws
                    // DateTimeException. With midnight and zero seconds, toString gives the form
                    // yyyy-MM-ddT00:00.
                    rowBuilder.add("whs.PROFILE_INFO_BIRTHDAY_KEY", LocalDateTime.of(date.year, date.month, date.day, 0, 0).toString());
                    break;
                case "whs.PROFILE_INFO_HEIGHT_M_KEY":
                    BodyMetrics metrics2;
                    if (profile.bodyMetrics != null) metrics2 = profile.bodyMetrics; else metrics2 = BodyMetrics.DEFAULT_INSTANCE;
                    rowBuilder.add("whs.PROFILE_INFO_HEIGHT_M_KEY", Float.valueOf(metrics2.heightMeters));
                    break;
                default:
                    // Unknown keys are logged and skipped, so the loop goes on with the remaining
                    // keys.
                    btk logApi3 = ProfileContentProvider.logger.c();
                    btk logRecordWrapper3 = logApi3.h("com/google/android/wearable/healthservices/profile/ProfileContentProvider", "performQuery", 272, "ProfileContentProvider.java");
                    logRecordWrapper3.q("Received unknown value in projection %s", key);
            }
        }
    }
}
