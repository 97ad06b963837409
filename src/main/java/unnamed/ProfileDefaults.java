package unnamed;

import java.time.ZoneId;
import com.google.common.collect.ImmutableSortedSet;
import com.google.protobuf.GeneratedMessageLite;
import java.time.Instant;
import java.time.LocalDate;

public final class ProfileDefaults {
    private static final BodyMetrics defaultBodyMetrics;
    private static final HeartRateAlert defaultElevatedHrAlert;
    private static final HeartRateAlert defaultLowHrAlert;
    public static final ImmutableSortedSet PROFILE_KEYS;
    private static final int profileVersion;
    private static final BirthdayDate defaultBirthdayProto;
    public static final UserProfile defaultProfile;
    private static final LocalDate defaultBirthday;

    static {
        String[] strArr = {"whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY", "whs.PROFILE_INFO_RESTING_HEART_RATE_KEY", "whs.PROFILE_INFO_WEIGHT_KGS_KEY"};
        Comparable[] comparableArr = new Comparable[9];
        comparableArr[0] = "whs.PROFILE_INFO_BIRTHDAY_KEY";
        comparableArr[1] = "whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY";
        comparableArr[2] = "whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY";
        comparableArr[3] = "whs.PROFILE_INFO_GENDER_KEY";
        comparableArr[4] = "whs.PROFILE_INFO_HEIGHT_M_KEY";
        comparableArr[5] = "whs.PROFILE_INFO_LOW_HR_DURATION_KEY";
        System.arraycopy(strArr, 0, comparableArr, 6, 3);
        PROFILE_KEYS = ImmutableSortedSet.copyOf(comparableArr);
        defaultBirthday = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate().minusYears(30);
        GeneratedMessageLite.Builder builder = BirthdayDate.DEFAULT_INSTANCE.newBuilderForType();
        int year = defaultBirthday.getYear();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ((BirthdayDate) builder.instance).year = year;
        int monthValue = defaultBirthday.getMonthValue();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ((BirthdayDate) builder.instance).month = monthValue;
        int dayOfMonth = defaultBirthday.getDayOfMonth();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ((BirthdayDate) builder.instance).day = dayOfMonth;

        BirthdayDate proto = (BirthdayDate)builder.build();
        defaultBirthdayProto = proto;
        profileVersion = 1;
        GeneratedMessageLite.Builder builder2 = HeartRateAlert.DEFAULT_INSTANCE.newBuilderForType();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }

        GeneratedMessageLite builtObject = builder2.instance;
        ((HeartRateAlert) builtObject).flags |= 1;
        ((HeartRateAlert) builtObject).durationSeconds = 600;
        if (!builtObject.isMutable()) {
            builder2.copyOnWrite();
        }

        ((HeartRateAlert) builder2.instance).flags |= 2;
        ((HeartRateAlert) builder2.instance).thresholdBpm = 50;
        defaultLowHrAlert = (HeartRateAlert)builder2.build();
        GeneratedMessageLite.Builder builder3 = HeartRateAlert.DEFAULT_INSTANCE.newBuilderForType();
        if (!builder3.instance.isMutable()) {
            builder3.copyOnWrite();
        }

        GeneratedMessageLite builtObject3 = builder3.instance;
        ((HeartRateAlert) builtObject3).flags |= 1;
        ((HeartRateAlert) builtObject3).durationSeconds = 600;
        if (!builtObject3.isMutable()) {
            builder3.copyOnWrite();
        }

        ((HeartRateAlert) builder3.instance).flags |= 2;
        ((HeartRateAlert) builder3.instance).thresholdBpm = 120;
        defaultElevatedHrAlert = (HeartRateAlert)builder3.build();
        GeneratedMessageLite.Builder builder4 = BodyMetrics.DEFAULT_INSTANCE.newBuilderForType();
        if (!builder4.instance.isMutable()) {
            builder4.copyOnWrite();
        }

        GeneratedMessageLite builtObject4 = builder4.instance;
        ((BodyMetrics) builtObject4).flags |= 4;
        ((BodyMetrics) builtObject4).heightMeters = 1.7f;
        if (!builtObject4.isMutable()) {
            builder4.copyOnWrite();
        }

        GeneratedMessageLite builtObject5 = builder4.instance;
        ((BodyMetrics) builtObject5).flags |= 8;
        ((BodyMetrics) builtObject5).weightKgs = 73.0f;
        if (!builtObject5.isMutable()) {
            builder4.copyOnWrite();
        }

        GeneratedMessageLite builtObject6 = builder4.instance;
        ((BodyMetrics) builtObject6).genderValue = 1 - 1;
        ((BodyMetrics) builtObject6).flags |= 1;
        if (!builtObject6.isMutable()) {
            builder4.copyOnWrite();
        }

        GeneratedMessageLite builtObject7 = builder4.instance;
        defaultBirthdayProto.getClass();
        ((BodyMetrics) builtObject7).birthday = defaultBirthdayProto;
        ((BodyMetrics) builtObject7).flags |= 2;
        if (!builtObject7.isMutable()) {
            builder4.copyOnWrite();
        }

        GeneratedMessageLite builtObject8 = builder4.instance;
        ((BodyMetrics) builtObject8).flags |= 0x10;
        ((BodyMetrics) builtObject8).restingHeartRate = 75;
        if (!builtObject8.isMutable()) {
            builder4.copyOnWrite();
        }

        ((BodyMetrics) builder4.instance).flags |= 0x20;
        ((BodyMetrics) builder4.instance).active = true;


        BodyMetrics bodyMetrics2 = (BodyMetrics)builder4.build();
        defaultBodyMetrics = bodyMetrics2;
        GeneratedMessageLite.Builder builder5 = UserProfile.DEFAULT_INSTANCE.newBuilderForType();
        if (!builder5.instance.isMutable()) {
            builder5.copyOnWrite();
        }

        GeneratedMessageLite builtObject9 = builder5.instance;
        defaultBodyMetrics.getClass();
        ((UserProfile) builtObject9).bodyMetrics = bodyMetrics2;
        ((UserProfile) builtObject9).flags |= 0x20;
        if (!builtObject9.isMutable()) {
            builder5.copyOnWrite();
        }

        HeartRateAlert alert = defaultLowHrAlert;
        GeneratedMessageLite builtObject10 = builder5.instance;
        alert.getClass();
        ((UserProfile) builtObject10).lowHrAlert = alert;
        ((UserProfile) builtObject10).flags |= 0x40;
        if (!builtObject10.isMutable()) {
            builder5.copyOnWrite();
        }

        HeartRateAlert alert2 = defaultElevatedHrAlert;
        GeneratedMessageLite builtObject11 = builder5.instance;
        alert2.getClass();
        ((UserProfile) builtObject11).elevatedHrAlert = alert2;
        ((UserProfile) builtObject11).flags |= 0x80;
        defaultProfile = (UserProfile)builder5.build();
    }
}
