/*
 * Exposes the user's profile through one content URI for reading and writing. query and update
 * both start by resolving the profile repository and a work executor from the application's
 * ProfileComponent, once and under a lock; each then submits a task to that executor and blocks
 * for at most Timeouts.TIMEOUT_MILLIS. query narrows the projection to the keys in
 * ProfileKeySet.PROFILE_KEYS and lets a ProfileCursorFiller task write into the returned
 * MatrixCursor; update narrows the incoming keys the same way and submits them with the values as
 * a DispatchRunnable. updateProfileInfo maps such keys onto body metrics and two heart-rate
 * alerts, builds one UserProfile and sends it to the repository.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeParseException;
import j$.util.DesugarArrays;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ArrayFactory;
import unnamed.BirthdayDate;
import unnamed.BodyMetrics;
import unnamed.ComponentLocator;
import unnamed.CustomConfigExecutor;
import unnamed.DispatchRunnable;
import unnamed.FutureCancelListener;
import unnamed.GenderConverter;
import unnamed.HeartRateAlert;
import unnamed.ListenableFuture;
import unnamed.Logger2;
import unnamed.MessageBuilder;
import unnamed.MultiKindPredicate;
import unnamed.ProfileComponent;
import unnamed.ProfileCursorFiller;
import unnamed.ProfileKeySet;
import unnamed.ProfileManager;
import unnamed.Timeouts;
import unnamed.UserProfile;

/** {@link ContentProvider} that exposes and updates the user's profile information. */
public class OldProfileContentProvider extends ContentProvider {

  public static final Logger2 logger =
      Logger2.forName("com/google/android/wearable/healthservices/profile/ProfileContentProvider");
  /**
   * Code registered for the profile_info path; query serves only URIs that match to it.
   */
  private static final int PROFILE_INFO = 1;
  /**
   * NO_MATCH is the root code, so any URI other than the registered path matches as NO_MATCH and
   * query returns null for it.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    // Only this exact path under the authority is registered, so a longer path such as
    // profile_info/1 does not match.
    uriMatcher.addURI("com.google.android.wearable.healthservices", "profile_info", PROFILE_INFO);
  }

  /**
   * Null until ensureInitialized runs; updateProfileInfo dereferences it, so it depends on an
   * earlier query or update having initialized the provider.
   */
  public ProfileManager profileRepository;
  /**
   * Runs the cursor-filling and update tasks; like the repository, it is null until the first
   * query or update.
   */
  private CustomConfigExecutor workExecutor;
  /**
   * Guards only initialization; the submitted work and the blocking waits run outside it, so
   * concurrent queries and updates proceed in parallel once initialized.
   */
  private final Object lock = new Object();
  /**
   * Set only after both dependencies are stored, so a lookup or cast that throws leaves it false
   * and the next query or update tries again.
   */
  private boolean initialized = false;

  // Lazily resolves the repository and executor from the application component.
  private void ensureInitialized() {
    // Not synchronized itself, so every caller holds lock; the flag makes repeated calls return at
    // once.
    if (initialized) {
      return;
    }

    // Get the repository from components
    Context context = getContext();
    // A failure here propagates out of whichever query or update triggered it.
    ProfileComponent component =
        (ProfileComponent)
            ComponentLocator.getComponent(context.getApplicationContext(), ProfileComponent.class);
    profileRepository = component.getCapabilityManager();
    workExecutor = component.getExecutor();
    initialized = true;
  }

  @Override
  public final String getType(Uri uri) {
    return null; // Not supported.
  }

  /**
   * Dependencies are resolved on the first query or update instead, through ensureInitialized.
   */
  @Override
  public final boolean onCreate() {
    return true;
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    return null; // Not supported.
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0; // Not supported.
  }

  @Override
  public final Cursor query(
      Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {

    // Initialization runs before the URI check, so even an unmatched URI resolves the
    // dependencies.
    synchronized (lock) {
      ensureInitialized();
    }

    if (uriMatcher.match(uri) != PROFILE_INFO) {
      return null; // Unsupported Uri.
    }

    // Handle request for null projection
    String[] safeProjection;
    // A null projection returns every profile key. A given projection keeps only known keys, so
    // one with none of them yields a cursor with no columns.
    if (projection == null) {
      // The array follows the iteration order of PROFILE_KEYS, which becomes the cursor's column
      // order.
      safeProjection = (String[]) ProfileKeySet.PROFILE_KEYS.toArray(new String[0]);
    } else {
      // If projection specified, filter out invalid keys
      safeProjection =
          (String[])
              DesugarArrays.stream(projection)
                  .filter(
                      new MultiKindPredicate(ProfileKeySet.PROFILE_KEYS, 14))
                  .toArray(
                          new ArrayFactory(1));
    }

    // Columns follow safeProjection; room for one row is reserved, and the filler task decides
    // what is added.
    MatrixCursor cursor = new MatrixCursor(safeProjection, /* initialCapacity= */ 1);
    // The filler gets this provider, the cursor and the same column list, and runs on workExecutor
    // while this thread waits below.
    ListenableFuture future =
        workExecutor.submit(
                new ProfileCursorFiller(this, cursor, safeProjection));

    // Cancelling the query cancels the pending future.
    if (cancellationSignal != null) {
      // If the signal was already cancelled, the listener runs at once. Cancelling the future
      // makes get throw CancellationException, which is caught below.
      cancellationSignal.setOnCancelListener(
              new FutureCancelListener(future));
    }

    // Blocks up to TIMEOUT_MILLIS. Failures are only logged and the cursor is still returned,
    // possibly without a row.
    try {
      // The returned value is discarded; the cursor was already handed to the filler, so only
      // completion matters.
      future.get(Timeouts.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (CancellationException
        | ExecutionException
        | TimeoutException
        | InterruptedException exception) {

      logger
          .atLevel()
          .withCause(exception)
          .storeLocation(
              "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
              "query",
              178,
              "ProfileContentProvider.java")
          .log("Unable to query profile info.");
    }

    return cursor;
  }

  @Override
  public final Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {

    synchronized (lock) {
      ensureInitialized();
    }

    // Selection, selection args and sort order are ignored; the repeated initialization in the
    // other overload returns at once.
    return query(uri, projection, /* queryArgs= */ null, /* cancellationSignal= */ null);
  }

  @Override
  public final int update(
      Uri uri, ContentValues values, String selection, String[] selectionArgs) {

    // As in query, initialization precedes every argument check, so even a call with null values
    // resolves the dependencies.
    synchronized (lock) {
      ensureInitialized();
    }

    // Null values, or values with no known keys, return 0 without submitting any work.
    if (values == null) {
      return 0; // no updates; nothing to do
    }

    // Copying the key set means retainAll below cannot remove entries from values; the
    // LinkedHashSet keeps the order in which values reports its keys.
    Set<String> updatedKeys =
        new LinkedHashSet<>(values.keySet());
    // Unknown keys are dropped here, so the default branch in updateProfileInfo only sees a key
    // that PROFILE_KEYS lists but the switch lacks.
    updatedKeys.retainAll(ProfileKeySet.PROFILE_KEYS);

    // For example, values holding only an unrecognized key leave this set empty, so update returns
    // 0.
    if (updatedKeys.isEmpty()) {
      return 0; // no updates; nothing to do
    }

    // Blocks up to TIMEOUT_MILLIS. An execution failure, interrupt or timeout is logged and
    // returns 0; a completed task reports one updated row.
    try {
      // The task receives this provider, the filtered keys and the full values; this thread blocks
      // until it completes or the wait expires.
      workExecutor
          .submit(
              new DispatchRunnable(
                  this, updatedKeys, values, 4, (char[]) null))
          .get(Timeouts.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (ExecutionException | InterruptedException | TimeoutException exception) {

      // CancellationException is not among the caught types here, unlike in query, so a cancelled
      // task propagates out of update.
      logger
          .atLevel()
          .withCause(exception)
          .storeLocation(
              "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
              "update",
              209,
              "ProfileContentProvider.java")
          .log("Unable to update profile.");
      return 0;
    }

    return 1; // If reached, successfully updated
  }

  /**
   * Builds a UserProfile from the given keys and sends it to the repository, waiting up to
   * TIMEOUT_MILLIS. Body metrics and both heart rate alerts are always attached, even when no key
   * touched them, so they then go out as empty messages. Repository failures are logged and rethrown. An
   * unmapped gender throws out of this method before anything is sent.
   */
  public final void updateProfileInfo(Set<String> profileKeys, ContentValues values) {
    // Builders for the profile, its body metrics and its low and elevated heart rate alerts.
    MessageBuilder profileBuilder = UserProfile.DEFAULT_INSTANCE.newBuilder();
    // Each builder starts from its type's default instance, so a builder that no key touches
    // builds an empty message.
    MessageBuilder bodyMetricsBuilder = BodyMetrics.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder lowHrAlertBuilder = HeartRateAlert.DEFAULT_INSTANCE.newBuilder();
    // A builder apart from lowHrAlertBuilder, so the two alerts never share field values.
    MessageBuilder elevatedHrAlertBuilder = HeartRateAlert.DEFAULT_INSTANCE.newBuilder();

    // Update each set value in the builders; null values are skipped and unknown keys are logged
    for (String key : profileKeys) {
      // Each key is handled once because profileKeys is a set. A failure on one key, except
      // gender, leaves the other keys applied.
      switch (key) {
        case "whs.PROFILE_INFO_BIRTHDAY_KEY": {
          // getAsString turns a non-string value into its string form, so a number stored under
          // this key reaches the parser and fails there.
          String birthdayString = values.getAsString(key);
          if (birthdayString != null) {
            // Parse the birthday and update if valid
            try {
              // Needs a full ISO date-time such as "1990-05-17T08:00:00", which gives year 1990,
              // month 5 and day 17; the time is dropped. A date alone, like "1990-05-17", fails to
              // parse and is logged.
              LocalDateTime date = LocalDateTime.parse(birthdayString);
              MessageBuilder birthdayBuilder = BirthdayDate.DEFAULT_INSTANCE.newBuilder();
              int year = date.getYear();
              // The copyOnWrite guard before each write keeps changes off an immutable shared
              // instance such as the default; every field set below follows this pattern.
              if (!birthdayBuilder.instance.isMutable()) {
                birthdayBuilder.copyOnWrite();
              }
              ((BirthdayDate) birthdayBuilder.instance).year = year;
              int month = date.getMonthValue();
              if (!birthdayBuilder.instance.isMutable()) {
                birthdayBuilder.copyOnWrite();
              }
              ((BirthdayDate) birthdayBuilder.instance).month = month;
              int day = date.getDayOfMonth();
              if (!birthdayBuilder.instance.isMutable()) {
                birthdayBuilder.copyOnWrite();
              }
              ((BirthdayDate) birthdayBuilder.instance).day = day;
              // Built before being attached, so the body metrics hold a finished birthday message.
              BirthdayDate birthday = (BirthdayDate) birthdayBuilder.build();

              if (!bodyMetricsBuilder.instance.isMutable()) {
                bodyMetricsBuilder.copyOnWrite();
              }
              BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.instance;
              bodyMetrics.birthday = birthday;
              // This bit marks the birthday as present. The BodyMetrics presence bits used here
              // are gender 1, birthday 2, height 4, weight 8 and resting heart rate 0x10.
              bodyMetrics.bitField0 |= 2;
            } catch (DateTimeParseException exception) {
              // The unparsed string is included in the log message, and the body metrics keep no
              // birthday.
              logger
                  .atLevel()
                  .withCause(exception)
                  .storeLocation(
                      "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
                      "performUpdate",
                      306,
                      "ProfileContentProvider.java")
                  .log("Unable to parse birthday: %s", birthdayString);
            }
          }
          break;
        }

        case "whs.PROFILE_INFO_WEIGHT_KGS_KEY": {
          // getAsFloat returns null for a missing or unconvertible value, so such a key is
          // skipped.
          Float weight = values.getAsFloat(key);
          if (weight != null) {
            float weightKgs = weight;
            if (!bodyMetricsBuilder.instance.isMutable()) {
              bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.instance;
            bodyMetrics.bitField0 |= 8;
            // No range check is made: a zero or negative weight is stored and marked present.
            bodyMetrics.weightKgs = weightKgs;
          }
          break;
        }

        case "whs.PROFILE_INFO_HEIGHT_M_KEY": {
          // Same skip-on-null rule as weight; the value is stored as given, with no conversion or
          // check.
          Float height = values.getAsFloat(key);
          if (height != null) {
            float heightMeters = height;
            if (!bodyMetricsBuilder.instance.isMutable()) {
              bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.instance;
            bodyMetrics.bitField0 |= 4;
            bodyMetrics.heightMeters = heightMeters;
          }
          break;
        }

        case "whs.PROFILE_INFO_GENDER_KEY": {
          // getAsInteger also turns a numeric string such as "2" into 2, and returns null for text
          // it cannot parse, which skips the key.
          Integer genderConstant = values.getAsInteger(key);
          if (genderConstant != null) {
            // Converted value is one-based; zero means no matching gender.
            int gender = GenderConverter.toProto(genderConstant);
            if (!bodyMetricsBuilder.instance.isMutable()) {
              bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.instance;
            // For example, a converted value of 3 stores gender 2. The subtraction runs before the
            // zero check, but the result is only stored when the value is nonzero.
            int genderNumber = gender - 1;
            if (gender == 0) {
              // Raises NullPointerException, aborting the whole update so no profile is sent.
              throw null;
            }
            bodyMetrics.gender = genderNumber;
            bodyMetrics.bitField0 |= 1;
          }
          break;
        }

        case "whs.PROFILE_INFO_RESTING_HEART_RATE_KEY": {
          // A floating value such as 62.9 becomes 62, since getAsInteger truncates through
          // intValue.
          Integer rhr = values.getAsInteger(key);
          if (rhr != null) {
            int restingHeartRate = rhr;
            if (!bodyMetricsBuilder.instance.isMutable()) {
              bodyMetricsBuilder.copyOnWrite();
            }
            BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.instance;
            bodyMetrics.bitField0 |= 0x10;
            bodyMetrics.restingHeartRate = restingHeartRate;
          }
          break;
        }

        case "whs.PROFILE_INFO_LOW_HR_DURATION_KEY": {
          // No range check is made: zero or negative durations are stored and marked present, as
          // are thresholds in the cases below.
          Integer lowHrDuration = values.getAsInteger(key);
          if (lowHrDuration != null) {
            int durationSeconds = lowHrDuration;
            if (!lowHrAlertBuilder.instance.isMutable()) {
              lowHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) lowHrAlertBuilder.instance;
            // HeartRateAlert presence bits are duration 1 and threshold 2; the low and elevated
            // alerts use separate builders of the same type.
            alert.bitField0 |= 1;
            alert.durationSeconds = durationSeconds;
          }
          break;
        }

        case "whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY": {
          Integer lowHrThreshold = values.getAsInteger(key);
          if (lowHrThreshold != null) {
            int thresholdBpm = lowHrThreshold;
            if (!lowHrAlertBuilder.instance.isMutable()) {
              lowHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) lowHrAlertBuilder.instance;
            alert.bitField0 |= 2;
            alert.thresholdBpm = thresholdBpm;
          }
          break;
        }

        case "whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY": {
          // Same handling as the low alert's duration and threshold, but written into
          // elevatedHrAlertBuilder.
          Integer elevatedHrDuration = values.getAsInteger(key);
          if (elevatedHrDuration != null) {
            int durationSeconds = elevatedHrDuration;
            if (!elevatedHrAlertBuilder.instance.isMutable()) {
              elevatedHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) elevatedHrAlertBuilder.instance;
            alert.bitField0 |= 1;
            alert.durationSeconds = durationSeconds;
          }
          break;
        }

        case "whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY": {
          Integer elevatedHrThreshold = values.getAsInteger(key);
          if (elevatedHrThreshold != null) {
            int thresholdBpm = elevatedHrThreshold;
            if (!elevatedHrAlertBuilder.instance.isMutable()) {
              elevatedHrAlertBuilder.copyOnWrite();
            }
            HeartRateAlert alert = (HeartRateAlert) elevatedHrAlertBuilder.instance;
            alert.bitField0 |= 2;
            alert.thresholdBpm = thresholdBpm;
          }
          break;
        }

        // The filter in update keeps unknown keys away, but a caller passing an unfiltered set
        // sends each such key here; the loop then moves on.
        default:
          logger
              .atLevel()
              .storeLocation(
                  "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
                  "performUpdate",
                  367,
                  "ProfileContentProvider.java")
              .log("Received unknown value in ContentValues: %s", key);
          break;
      }
    }

    // Attach body metrics and both alerts to the profile, then send it to the repository
    if (!profileBuilder.instance.isMutable()) {
      // After this first copy the instance stays mutable until build, so the two later checks
      // before the alert writes do nothing.
      profileBuilder.copyOnWrite();
    }
    UserProfile profile = (UserProfile) profileBuilder.instance;
    // build() freezes the body metrics, and the builder is not used again.
    BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.build();
    profile.bodyMetrics = bodyMetrics;
    // Presence bits 0x20, 0x40 and 0x80 mark the body metrics, the low alert and the elevated
    // alert as set.
    profile.bitField0 |= 0x20;
    if (!profileBuilder.instance.isMutable()) {
      profileBuilder.copyOnWrite();
    }
    UserProfile profileWithLowAlert = (UserProfile) profileBuilder.instance;
    // An alert with neither of its keys set still builds, with no presence bits, and bit 0x40
    // still marks it present on the profile.
    HeartRateAlert lowHrAlert = (HeartRateAlert) lowHrAlertBuilder.build();
    profileWithLowAlert.lowHrAlert = lowHrAlert;
    profileWithLowAlert.bitField0 |= 0x40;
    if (!profileBuilder.instance.isMutable()) {
      profileBuilder.copyOnWrite();
    }
    UserProfile profileWithElevatedAlert = (UserProfile) profileBuilder.instance;
    HeartRateAlert elevatedHrAlert = (HeartRateAlert) elevatedHrAlertBuilder.build();
    profileWithElevatedAlert.elevatedHrAlert = elevatedHrAlert;
    profileWithElevatedAlert.bitField0 |= 0x80;

    // build() freezes the profile. A failed or timed-out update is logged and rethrown as an
    // unchecked exception, so the caller of this method sees it.
    try {
      // The future's value is discarded; only success or failure within the time bound counts.
      profileRepository
          .updateProfile((UserProfile) profileBuilder.build())
          .get(Timeouts.TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (CancellationException
        | ExecutionException
        | TimeoutException
        | InterruptedException exception) {

      logger
          .atLevel()
          .withCause(exception)
          .storeLocation(
              "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
              "performUpdate",
              384,
              "ProfileContentProvider.java")
          .log("Unable to update profile info.");
      // The caught exception becomes the cause, so a caller can still tell a timeout from an
      // execution failure.
      throw new IllegalStateException("Unable to update profile info.", exception);
    }
  }
}
