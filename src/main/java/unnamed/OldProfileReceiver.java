/*
 * Handles profile-update broadcasts. On first delivery the receiver registers itself with the
 * generated component so that it can be injected. For either accepted action it reads optional
 * birthday, gender, body metric, heart-rate alert and step-alert extras from the intent. Each
 * present value is written into a copy-on-write message builder together with its presence bit.
 * The nested BodyMetrics, HeartRateAlert and AlertSelection messages are then built and attached
 * to a UserProfile. The finished profile goes to profileUpdater unless it equals the default.
 * Unknown actions and unparsable birthdays are logged and otherwise ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeParseException;

import java.util.List;

import unnamed.BirthdayDate;
import unnamed.AlertList;
import unnamed.AlertSelection;
import unnamed.BasePassiveReceiver;
import unnamed.BodyMetrics;
import unnamed.ComponentLocator;
import unnamed.DirectExecutor;
import unnamed.FieldSet;
import unnamed.Futures2;
import unnamed.GenderConverter;
import unnamed.GeneratedMessageLite;
import unnamed.HeartRateAlert;
import unnamed.Logger2;
import unnamed.LoggingCallback;
import unnamed.MessageBuilder;
import unnamed.ProfileManager;
import unnamed.ProfileReceiverRegistry;
import unnamed.UserProfile;

/** Receives broadcasts with user information. */
public final class OldProfileReceiver extends BasePassiveReceiver {

    /**
     * Log sites below pass this class path explicitly, so it must match the path given here.
     */
    public static final Logger2 logger =
            Logger2.create("com/google/android/wearable/healthservices/profile/ProfileReceiver");

    /**
     * Read by updateProfileInfo without a null check, so it must be set by the time an action is
     * handled.
     */
    public ProfileManager profileUpdater;

    /**
     * Registration runs before the action is checked, so the first broadcast of any kind, even one
     * without an action, triggers injection. Only the two profile actions lead to an update;
     * everything else returns after at most one log line.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // If this receiver hasn't been injected yet, request injection.
        if (!running) {
            // Checked again under the lock so that two broadcasts arriving together register this
            // receiver only once.
            synchronized (lock) {
                if (!running) {
                    ((ProfileReceiverRegistry) ComponentLocator.getGeneratedComponent(context))
                            .register(this);
                    // running is set only after register returns, so if register throws, the flag
                    // stays false and the next broadcast tries to register again.
                    running = true;
                }
            }
        }

        String action = intent.getAction();
        // An intent with no action is dropped without logging.
        if (action == null) {
            return;
        }
        switch (action) {
            // Both action names are handled the same way.
            case "whs.UPDATE_PROFILE_INFO":
            case "com.google.android.wearable.healthservices.UPDATE_PROFILE_INFO":
                // The whole profile is assembled inside this call. Only the manager's update
                // finishes later, through the callback at the end of updateProfileInfo.
                updateProfileInfo(intent);
                break;
            default:
                // An unknown action writes one error line and changes no state.
                logger
                        .atError()
                        .withInjectedLogSite(
                                "com/google/android/wearable/healthservices/profile/ProfileReceiver",
                                "onReceive",
                                121,
                                "ProfileReceiver.java")
                        .log("Unexpected intent action: %s. Ignoring.", action);
        }
    }

    /**
     * Every numeric extra defaults to -1, which means "not sent". A real value of -1 therefore
     * cannot be delivered, and each field below is only set when it differs from -1.
     */
    private void updateProfileInfo(Intent intent) {
        // Unlike the numeric extras, the birthday has no sentinel value: a missing extra reads as
        // null and skips the whole birthday section.
        String birthdayString =
                intent.getStringExtra("whs.PROFILE_INFO_BIRTHDAY_KEY");
        // The raw gender number is not stored as it is; it goes through GenderConverter below, and
        // the -1 default is passed to it like any other value.
        int genderInt = intent.getIntExtra("whs.PROFILE_INFO_GENDER_KEY", -1);
        float weightKgs =
                intent.getFloatExtra("whs.PROFILE_INFO_WEIGHT_KGS_KEY", -1f);
        float heightMeters =
                intent.getFloatExtra("whs.PROFILE_INFO_HEIGHT_M_KEY", -1f);
        // The four heart-rate extras feed two separate alerts, the low pair here and the elevated
        // pair below, each with its own presence bits.
        int lowHrDurationSeconds =
                intent.getIntExtra("whs.PROFILE_INFO_LOW_HR_DURATION_KEY", -1);
        int lowHrThresholdBpm =
                intent.getIntExtra("whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY", -1);
        int elevatedHrDurationSeconds =
                intent.getIntExtra(
                        "whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY", -1);
        int elevatedHrThresholdBpm =
                intent.getIntExtra(
                        "whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY", -1);
        // Resting heart rate is stored in body metrics, not in either heart-rate alert, even
        // though it is read next to them.
        int restingHeartRate =
                intent.getIntExtra("whs.PROFILE_INFO_RESTING_HEART_RATE_KEY", -1);
        // Read as a list of Integer objects; null means the extra was absent, which is handled
        // differently from an empty list.
        List<Integer> stepsAlertEntries =
                intent.getIntegerArrayListExtra(
                        "whs.PROFILE_INFO_ARRAY_BASED_STEP_CALIBRATION_KEY");

        // The profile and body-metrics builders live for the whole method because several sections
        // write into them. Each alert and the step list get their own builder inside their
        // section.
        MessageBuilder profileBuilder = UserProfile.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder bodyMetricsBuilder = BodyMetrics.DEFAULT_INSTANCE.createBuilder();

        if (birthdayString != null) {
            try {
                // Needs an ISO local date-time such as "1990-05-17T00:00". A bare date like
                // "1990-05-17" throws, is logged, and leaves the birthday unset while the other
                // fields still go through. Only year, month and day are kept.
                LocalDateTime birthday = LocalDateTime.parse(birthdayString);
                // The birthday builder is local to the try block, so a parse failure discards it
                // and leaves bodyMetricsBuilder untouched.
                MessageBuilder birthdayBuilder = BirthdayDate.DEFAULT_INSTANCE.createBuilder();
                int year = birthday.getYear();
                // Copy the message under construction before its first write if it is still shared.
                if (!birthdayBuilder.instance.isMutableInstance()) {
                    birthdayBuilder.copyOnWrite();
                }
                ((BirthdayDate) birthdayBuilder.instance).year = year;
                int month = birthday.getMonthValue();
                if (!birthdayBuilder.instance.isMutableInstance()) {
                    birthdayBuilder.copyOnWrite();
                }
                ((BirthdayDate) birthdayBuilder.instance).month = month;
                int day = birthday.getDayOfMonth();
                if (!birthdayBuilder.instance.isMutableInstance()) {
                    birthdayBuilder.copyOnWrite();
                }
                ((BirthdayDate) birthdayBuilder.instance).day = day;
                // The date is built only after year, month and day are all set. It is then stored
                // in body metrics together with presence bit 2.
                BirthdayDate birthdayDate = (BirthdayDate) birthdayBuilder.build();
                if (!bodyMetricsBuilder.instance.isMutableInstance()) {
                    bodyMetricsBuilder.copyOnWrite();
                }
                BodyMetrics metrics = (BodyMetrics) bodyMetricsBuilder.instance;
                metrics.birthday = birthdayDate;
                // Presence bits in BodyMetrics are gender 1, birthday 2, height 4, weight 8 and
                // resting heart rate 0x10. Each must be set together with its field.
                metrics.bitField0 |= 2;
            } catch (DateTimeParseException e) {
                logger
                        .atError()
                        .withCause(e)
                        .withInjectedLogSite(
                                "com/google/android/wearable/healthservices/profile/ProfileReceiver",
                                "updateProfileInfo",
                                151,
                                "ProfileReceiver.java")
                        .log("Unable to parse birthday: %s", birthdayString);
            }
        }

        // 0 means no valid gender was given; other values are the gender number plus one.
        int gender = GenderConverter.toGenderValue(genderInt);
        // A converter result of 0 skips gender entirely, leaving bit 1 clear and the field unset.
        if (gender != 0) {
            if (!bodyMetricsBuilder.instance.isMutableInstance()) {
                bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics metrics = (BodyMetrics) bodyMetricsBuilder.instance;
            // For example, a converter result of 3 is stored as 2.
            metrics.gender = gender - 1;
            // The presence bit is what marks gender as sent, so a stored gender of 0 can still be
            // told apart from no gender.
            metrics.bitField0 |= 1;
        }

        // Only an exact -1.0 counts as absent. A weight of 0 or any other negative value is passed
        // through unchanged.
        if (weightKgs != -1) {
            if (!bodyMetricsBuilder.instance.isMutableInstance()) {
                bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics metrics = (BodyMetrics) bodyMetricsBuilder.instance;
            metrics.bitField0 |= 8;
            metrics.weightKgs = weightKgs;
        }
        // Height follows the same -1 rule as weight, with presence bit 4 and the value stored in
        // meters exactly as sent; no unit conversion happens here.
        if (heightMeters != -1) {
            if (!bodyMetricsBuilder.instance.isMutableInstance()) {
                bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics metrics = (BodyMetrics) bodyMetricsBuilder.instance;
            metrics.bitField0 |= 4;
            metrics.heightMeters = heightMeters;
        }
        // A resting heart rate of 0 is stored as given. Only the -1 default is skipped; a sent
        // value sets presence bit 0x10.
        if (restingHeartRate != -1) {
            if (!bodyMetricsBuilder.instance.isMutableInstance()) {
                bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics metrics = (BodyMetrics) bodyMetricsBuilder.instance;
            metrics.bitField0 |= 0x10;
            metrics.restingHeartRate = restingHeartRate;
        }
        // Built only after birthday, gender, weight, height and resting heart rate are handled, so
        // every field and bit set above is in the attached copy.
        BodyMetrics builtBodyMetrics = (BodyMetrics) bodyMetricsBuilder.build();
        // Body metrics are attached and bit 0x20 is set even when no metric field was sent.
        if (!profileBuilder.instance.isMutableInstance()) {
            profileBuilder.copyOnWrite();
        }
        UserProfile bodyMetricsProfile = (UserProfile) profileBuilder.instance;
        bodyMetricsProfile.bodyMetrics = builtBodyMetrics;
        bodyMetricsProfile.bitField0 |= 0x20;

        // The low and elevated alerts share the HeartRateAlert type, so each needs its own builder
        // to keep their fields apart.
        MessageBuilder lowHrAlertBuilder =
                HeartRateAlert.DEFAULT_INSTANCE.createBuilder();
        if (lowHrDurationSeconds != -1) {
            if (!lowHrAlertBuilder.instance.isMutableInstance()) {
                lowHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) lowHrAlertBuilder.instance;
            // Bit 1 marks a duration and bit 2 a threshold. The attach check below reads these
            // bits, not the values, so a sent duration of 0 still counts.
            alert.bitField0 |= 1;
            alert.durationSeconds = lowHrDurationSeconds;
        }
        if (lowHrThresholdBpm != -1) {
            if (!lowHrAlertBuilder.instance.isMutableInstance()) {
                lowHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) lowHrAlertBuilder.instance;
            alert.bitField0 |= 2;
            alert.thresholdBpm = lowHrThresholdBpm;
        }
        // The alert is attached if either field was sent, so an alert with only a duration or only
        // a threshold can go out.
        int lowHrFields = ((HeartRateAlert) lowHrAlertBuilder.instance).bitField0;
        // For example, a low duration of 600 with no threshold sets only bit 1, so (1 & 1) is
        // non-zero and the alert is attached with its duration alone.
        if ((lowHrFields & 1) != 0 || (lowHrFields & 2) != 0) {
            if (!profileBuilder.instance.isMutableInstance()) {
                profileBuilder.copyOnWrite();
            }
            UserProfile profile = (UserProfile) profileBuilder.instance;
            // The alert is built only here. If neither bit is set, the builder is dropped and the
            // profile keeps no low alert.
            profile.lowHrAlert = (HeartRateAlert) lowHrAlertBuilder.build();
            // Bit 0x40 marks the low alert as present in the profile.
            profile.bitField0 |= 0x40;
        }

        MessageBuilder elevatedHrAlertBuilder =
                HeartRateAlert.DEFAULT_INSTANCE.createBuilder();
        // The same sentinel and bit rules as the low alert apply, but the values go into a
        // separate builder.
        if (elevatedHrDurationSeconds != -1) {
            if (!elevatedHrAlertBuilder.instance.isMutableInstance()) {
                elevatedHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) elevatedHrAlertBuilder.instance;
            alert.bitField0 |= 1;
            alert.durationSeconds = elevatedHrDurationSeconds;
        }
        if (elevatedHrThresholdBpm != -1) {
            if (!elevatedHrAlertBuilder.instance.isMutableInstance()) {
                elevatedHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) elevatedHrAlertBuilder.instance;
            alert.bitField0 |= 2;
            alert.thresholdBpm = elevatedHrThresholdBpm;
        }
        // Same rule as the low alert, stored under bit 0x80.
        int elevatedHrFields = ((HeartRateAlert) elevatedHrAlertBuilder.instance).bitField0;
        if ((elevatedHrFields & 1) != 0 || (elevatedHrFields & 2) != 0) {
            if (!profileBuilder.instance.isMutableInstance()) {
                profileBuilder.copyOnWrite();
            }
            UserProfile profile = (UserProfile) profileBuilder.instance;
            profile.elevatedHrAlert = (HeartRateAlert) elevatedHrAlertBuilder.build();
            profile.bitField0 |= 0x80;
        }

        // A missing list leaves alert settings unset. An empty list still sets them, with an empty
        // array alert.
        if (stepsAlertEntries != null) {
            MessageBuilder alertListBuilder = AlertList.DEFAULT_INSTANCE.createBuilder();
            // Entries are appended one by one in list order, so the stored alert keeps the
            // sender's order and any duplicates. The list size is read once, before the loop.
            for (int i = 0, size = stepsAlertEntries.size(); i < size; i++) {
                // Elements are unboxed, so the list must hold no null entries.
                int entry = stepsAlertEntries.get(i);
                if (!alertListBuilder.instance.isMutableInstance()) {
                    alertListBuilder.copyOnWrite();
                }
                AlertList alertList = (AlertList) alertListBuilder.instance;
                FieldSet entries = alertList.entries;
                // The shared or immutable entry set is copied only once. Later iterations add to
                // that same copy.
                if (!entries.isModifiable()) {
                    alertList.entries = GeneratedMessageLite.mutableCopy(entries);
                }
                alertList.entries.addInt(entry);
            }
            // The list is wrapped in an AlertSelection so that the profile records which kind of
            // alert was chosen, not just the entries.
            MessageBuilder alertSelectionBuilder =
                    AlertSelection.DEFAULT_INSTANCE.createBuilder();
            if (!alertSelectionBuilder.instance.isMutableInstance()) {
                alertSelectionBuilder.copyOnWrite();
            }
            AlertSelection alertSelection = (AlertSelection) alertSelectionBuilder.instance;
            // Built after the loop, so the selection holds every entry added above.
            alertSelection.arrayAlert = (AlertList) alertListBuilder.build();
            // Case 1 marks arrayAlert as the chosen alternative of the selection.
            alertSelection.alertCase = 1;
            if (!profileBuilder.instance.isMutableInstance()) {
                profileBuilder.copyOnWrite();
            }
            UserProfile profile = (UserProfile) profileBuilder.instance;
            profile.alertSettings = (AlertSelection) alertSelectionBuilder.build();
            // Bit 0x200 marks alert settings as present in the profile.
            profile.bitField0 |= 0x200;
        }

        // The finished profile carries every bit set above and is compared as a whole with the
        // default instance.
        UserProfile newUserProfile = (UserProfile) profileBuilder.build();
        // A profile equal to the default is logged and not sent.
        if (newUserProfile.equals(UserProfile.DEFAULT_INSTANCE)) {
            logger
                    .atError()
                    .withInjectedLogSite(
                            "com/google/android/wearable/healthservices/profile/ProfileReceiver",
                            "updateProfileInfo",
                            209,
                            "ProfileReceiver.java")
                    .log(
                            "Received an update profile intent with no useful"
                                    + " information.");
        } else {
            // The receiver does not wait for the update. Its result is only logged, on whichever
            // thread completes the future.
            Futures2.addCallback(profileUpdater.updateProfile(newUserProfile),
                    new LoggingCallback(2),
                    DirectExecutor.INSTANCE);
        }
    }
}
