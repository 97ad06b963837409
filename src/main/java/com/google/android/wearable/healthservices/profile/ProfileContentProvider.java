/*
 * Exposes the user's profile through a content provider with one profile_info URI. Query returns a
 * single row holding the requested known keys, and update writes supplied known keys back. Both
 * paths resolve the Profile and a storage executor from the application component on first use.
 * They then submit the profile call to that executor and wait up to a fixed timeout. A failure is
 * logged and gives an empty cursor or 0. Reads turn each key into a column value with defaults for
 * unset fields. Writes turn ContentValues into a partial ProfileInfo that carries only the parts
 * that got a value. Insert, delete and getType do nothing useful.
 */
package com.google.android.wearable.healthservices.profile;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.wearable.healthservices.common.concurrent.Timeouts;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.type.Date;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** {@link ContentProvider} that exposes and updates the user's profile information. */
public class ProfileContentProvider extends ContentProvider {

  /** What this provider takes from the application's component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface ProfileContentProviderEntryPoint {
    /**
     * Source of the reads and writes that query and update run.
     */
    Profile getProfile();

    /**
     * Executor that both profile calls are submitted to.
     */
    ListeningExecutorService storageExecutor();
  }

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/wearable/healthservices/profile/ProfileContentProvider");
  /**
   * Match code for the profile_info path. Every other URI gives UriMatcher.NO_MATCH, which is -1.
   */
  private static final int PROFILE_INFO = 1;
  private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    // Registers authority WHS_PACKAGE_NAME with path profile_info, so only that exact path under
    // that authority matches.
    uriMatcher.addURI(ProfileConstants.WHS_PACKAGE_NAME, "profile_info", PROFILE_INFO);
  }

  /**
   * Null until ensureInitialized runs. Its becoming non-null marks initialization as done.
   */
  private Profile profile;
  private ListeningExecutorService executor;
  /**
   * Guards the one-time lookup, so concurrent first calls from binder threads resolve the entry
   * point only once.
   */
  private final Object lock = new Object();

  // Lazily resolves the profile and executor from the application component.
  private void ensureInitialized() {
    synchronized (lock) {
      // Checked under the lock, so once set, later calls return without touching the entry point.
      if (profile != null) {
        return;
      }
      Context context = getContext();
      // Looks up the entry point on the application's singleton component. It must run after the
      // provider is attached, when getContext() returns the context.
      ProfileContentProviderEntryPoint entryPoint =
          EntryPointAccessors.fromApplication(
              context.getApplicationContext(), ProfileContentProviderEntryPoint.class);
      executor = entryPoint.storageExecutor();
      profile = entryPoint.getProfile();
    }
  }

  /** Dependencies are resolved on the first query or update instead. */
  @Override
  public final boolean onCreate() {
    return true;
  }

  @Override
  public final String getType(Uri uri) {
    return null; // Not supported.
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
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Any other URI gets null rather than an empty cursor, and no dependency lookup happens.
    if (uriMatcher.match(uri) != PROFILE_INFO) {
      return null; // Unsupported Uri.
    }
    ensureInitialized();
    // A null projection returns every profile key; a given one keeps only known keys.
    String[] safeProjection =
        projection == null
            ? ProfileConstants.VALID_CONTENT_PROVIDER_KEYS.toArray(new String[0])
            : Arrays.stream(projection)
                .filter(ProfileConstants.VALID_CONTENT_PROVIDER_KEYS::contains)
                .toArray(String[]::new);

    // Columns follow safeProjection's order. For example, a projection of one valid key and one
    // unknown string gives a single column, and one with no valid keys gives none.
    MatrixCursor cursor = new MatrixCursor(safeProjection, /* initialCapacity= */ 1);
    // Failures are only logged and the cursor is returned without a row. The storage executor's
    // one thread only starts the read, which the profile's store queues on that same thread.
    try {
      // submitAsync runs getProfileInfo on the executor and adopts the future it returns, so get
      // waits for the read to finish, not only to start.
      ProfileInfo profileInfo =
          Futures.submitAsync(profile::getProfileInfo, executor)
              .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
      // The row is created only after the read succeeds, so any failure leaves the cursor with
      // zero rows.
      MatrixCursor.RowBuilder row = cursor.newRow();
      for (String key : safeProjection) {
        // Values are added in projection order. A key with no case in valueOf gets a null value.
        row.add(key, valueOf(key, profileInfo));
      }
    } catch (ExecutionException | InterruptedException | TimeoutException exception) {
      logger
          .atWarning()
          .withCause(exception)
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
              "query",
              178,
              "ProfileContentProvider.java")
          .log("Unable to query profile info.");
    }
    return cursor;
  }

  /** The column value of one profile key; unset fields give their defaults. */
  private static Object valueOf(String key, ProfileInfo profileInfo) {
    switch (key) {
      case ProfileConstants.PROFILE_INFO_BIRTHDAY_KEY:
        Date birthday =
            profileInfo.getUserProfile().hasBirthdayDate()
                ? profileInfo.getUserProfile().getBirthdayDate()
                : ProfileConstants.DEFAULT_PROFILE.getUserProfile().getBirthdayDate();
        // The birthday is rendered as midnight: year 1990, month 5, day 17 gives
        // "1990-05-17T00:00", since toString omits zero seconds.
        return LocalDateTime.of(birthday.getYear(), birthday.getMonth(), birthday.getDay(), 0, 0)
            .toString();
      case ProfileConstants.PROFILE_INFO_GENDER_KEY:
        // Gender is exported as its proto enum number, the same integer that update accepts.
        return ProfileInfoUtil.getGenderOrDefault(profileInfo).getNumber();
      case ProfileConstants.PROFILE_INFO_WEIGHT_KGS_KEY:
        return ProfileInfoUtil.getWeightKgOrDefault(profileInfo);
      case ProfileConstants.PROFILE_INFO_HEIGHT_M_KEY:
        return ProfileInfoUtil.getHeightMetersOrDefault(profileInfo);
      case ProfileConstants.PROFILE_INFO_RESTING_HEART_RATE_KEY:
        return ProfileInfoUtil.getRestingHeartRateOrDefault(profileInfo);
      case ProfileConstants.PROFILE_INFO_LOW_HR_DURATION_KEY:
        return ProfileInfoUtil.getLowHrAlertDurationOrDefault(profileInfo);
      case ProfileConstants.PROFILE_INFO_LOW_HR_THRESHOLD_KEY:
        return ProfileInfoUtil.getLowHrAlertThresholdOrDefault(profileInfo);
      case ProfileConstants.PROFILE_INFO_ELEVATED_HR_DURATION_KEY:
        return ProfileInfoUtil.getElevatedHrAlertDurationOrDefault(profileInfo);
      case ProfileConstants.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY:
        return ProfileInfoUtil.getElevatedHrAlertThresholdOrDefault(profileInfo);
      default:
        return null;
    }
  }

  @Override
  public final int update(
      Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Unmatched URIs and null values return 0 before any lookup or executor work.
    if (uriMatcher.match(uri) != PROFILE_INFO || values == null) {
      return 0; // no updates; nothing to do
    }
    // Copied into a LinkedHashSet, so the filtering below keeps ContentValues' iteration order and
    // leaves the caller's values untouched.
    Set<String> updatedKeys = new LinkedHashSet<>(values.keySet());
    // Drops unknown keys: one valid key plus an unknown one leaves just the valid key. If nothing
    // is left, the call returns 0 without initializing.
    updatedKeys.retainAll(ProfileConstants.VALID_CONTENT_PROVIDER_KEYS);
    if (updatedKeys.isEmpty()) {
      return 0; // no updates; nothing to do
    }
    ensureInitialized();
    // Converted on the calling thread before submitting, so parsing doesn't occupy the storage
    // executor.
    ProfileInfo profileInfo = toProfileInfo(updatedKeys, values);
    // Blocks up to the timeout. A failure, interrupt or timeout is logged and returns 0.
    try {
      // Waits for the write itself, because submitAsync adopts the future that
      // updateProfileInfoWithSetFields returns.
      Futures.submitAsync(() -> profile.updateProfileInfoWithSetFields(profileInfo), executor)
          .get(Timeouts.DEFAULT_FUTURE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
    } catch (ExecutionException | InterruptedException | TimeoutException exception) {
      logger
          .atWarning()
          .withCause(exception)
          .withInjectedLogSite(
              "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
              "update",
              209,
              "ProfileContentProvider.java")
          .log("Unable to update profile.");
      return 0;
    }
    // Reports one row regardless of how many keys were applied, even when every value was skipped
    // during conversion.
    return 1; // If reached, successfully updated
  }

  /** Builds a ProfileInfo holding only the given keys; null or unconvertible values are skipped. */
  private static ProfileInfo toProfileInfo(Set<String> keys, ContentValues values) {
    // Three separate builders, for the user fields, the low heart rate alert and the elevated
    // heart rate alert, so each can be attached or left off on its own.
    ProfileInfo$UserProfile$Builder userProfile = ProfileInfo$UserProfile.newBuilder();
    ProfileInfo$HrAlertParams$Builder lowHrAlert = ProfileInfo$HrAlertParams.newBuilder();
    ProfileInfo$HrAlertParams$Builder elevatedHrAlert = ProfileInfo$HrAlertParams.newBuilder();
    // Keys are already filtered to valid ones, so the default branch is reached only for a valid
    // key that has no case here.
    for (String key : keys) {
      switch (key) {
        case ProfileConstants.PROFILE_INFO_BIRTHDAY_KEY:
          String birthdayString = values.getAsString(key);
          // A null value leaves the birthday unset rather than clearing it, and an unparsable one
          // is logged and skipped.
          if (birthdayString != null) {
            try {
              // Needs a full ISO date-time such as "1990-05-17T08:00:00"; the time is dropped.
              LocalDateTime date = LocalDateTime.parse(birthdayString);
              userProfile.setBirthdayDate(
                  Date.newBuilder()
                      .setYear(date.getYear())
                      .setMonth(date.getMonthValue())
                      .setDay(date.getDayOfMonth())
                      .build());
            } catch (DateTimeParseException exception) {
              logger
                  .atWarning()
                  .withCause(exception)
                  .withInjectedLogSite(
                      "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
                      "performUpdate",
                      306,
                      "ProfileContentProvider.java")
                  .log("Unable to parse birthday: %s", birthdayString);
            }
          }
          break;
        case ProfileConstants.PROFILE_INFO_GENDER_KEY:
          // getAsInteger returns null for values it cannot convert. An unknown enum number makes
          // forNumber return null, and the gender is skipped.
          Integer genderNumber = values.getAsInteger(key);
          ProfileInfo$Gender gender =
              genderNumber == null ? null : ProfileInfo$Gender.forNumber(genderNumber);
          if (gender != null) {
            userProfile.setGender(gender);
          }
          break;
        case ProfileConstants.PROFILE_INFO_WEIGHT_KGS_KEY:
          // getAsFloat returns null for an unconvertible value, which skips the field just like a
          // missing one.
          Float weight = values.getAsFloat(key);
          if (weight != null) {
            userProfile.setWeightKg(weight);
          }
          break;
        case ProfileConstants.PROFILE_INFO_HEIGHT_M_KEY:
          Float height = values.getAsFloat(key);
          if (height != null) {
            userProfile.setHeightMeters(height);
          }
          break;
        case ProfileConstants.PROFILE_INFO_RESTING_HEART_RATE_KEY:
          Integer restingHeartRate = values.getAsInteger(key);
          if (restingHeartRate != null) {
            userProfile.setRestingHeartRateBpm(restingHeartRate);
          }
          break;
        case ProfileConstants.PROFILE_INFO_LOW_HR_DURATION_KEY:
          Integer lowDuration = values.getAsInteger(key);
          if (lowDuration != null) {
            lowHrAlert.setDurationSec(lowDuration);
          }
          break;
        case ProfileConstants.PROFILE_INFO_LOW_HR_THRESHOLD_KEY:
          Integer lowThreshold = values.getAsInteger(key);
          if (lowThreshold != null) {
            lowHrAlert.setThreshold(lowThreshold);
          }
          break;
        case ProfileConstants.PROFILE_INFO_ELEVATED_HR_DURATION_KEY:
          Integer elevatedDuration = values.getAsInteger(key);
          if (elevatedDuration != null) {
            elevatedHrAlert.setDurationSec(elevatedDuration);
          }
          break;
        case ProfileConstants.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY:
          Integer elevatedThreshold = values.getAsInteger(key);
          if (elevatedThreshold != null) {
            elevatedHrAlert.setThreshold(elevatedThreshold);
          }
          break;
        default:
          logger
              .atWarning()
              .withInjectedLogSite(
                  "com/google/android/wearable/healthservices/profile/ProfileContentProvider",
                  "performUpdate",
                  367,
                  "ProfileContentProvider.java")
              .log("Received unknown value in ContentValues: %s", key);
      }
    }
    // Only the parts that got a value are attached, so the others keep their stored values.
    ProfileInfo$Builder profileInfo = ProfileInfo.newBuilder();
    // For example, a weight-only update leaves both alert builders equal to their defaults, so
    // only the user profile is attached.
    if (!userProfile.build().equals(ProfileInfo$UserProfile.getDefaultInstance())) {
      profileInfo.setUserProfile(userProfile);
    }
    if (!lowHrAlert.build().equals(ProfileInfo$HrAlertParams.getDefaultInstance())) {
      profileInfo.setLowHrAlertParams(lowHrAlert);
    }
    if (!elevatedHrAlert.build().equals(ProfileInfo$HrAlertParams.getDefaultInstance())) {
      profileInfo.setElevatedHrAlertParams(elevatedHrAlert);
    }
    return profileInfo.build();
  }
}
