/*
 * Builds the fallback profile values once, when the class loads. PROFILE_KEYS gathers the nine
 * keys that ProfileCursorFiller handles. The static block then builds a birthday, two heart-rate
 * alerts and body metrics in order, each with a ceq builder, and places the finished parts into
 * defaultProfile. ProfileManager returns defaultProfile while user storage is locked.
 */
package unnamed;

import j$.time.Instant;
import j$.time.LocalDate;

public final class ProfileDefaults {
    private static final BodyMetrics defaultBodyMetrics;
    private static final HeartRateAlert defaultElevatedHrAlert;
    private static final HeartRateAlert defaultLowHrAlert;
    public static final brd PROFILE_KEYS;
    private static final int profileVersion;
    private static final BirthdayDate defaultBirthdayProto;
    public static final UserProfile defaultProfile;
    private static final LocalDate defaultBirthday;

    static {
        // The keys are in sorted order: six are written directly and these last three are copied
        // into slots 6 to 8.
        String[] strArr = {"whs.PROFILE_INFO_LOW_HR_THRESHOLD_KEY", "whs.PROFILE_INFO_RESTING_HEART_RATE_KEY", "whs.PROFILE_INFO_WEIGHT_KGS_KEY"};
        Comparable[] comparableArr = new Comparable[9];
        comparableArr[0] = "whs.PROFILE_INFO_BIRTHDAY_KEY";
        comparableArr[1] = "whs.PROFILE_INFO_ELEVATED_HR_DURATION_KEY";
        comparableArr[2] = "whs.PROFILE_INFO_ELEVATED_HR_THRESHOLD_KEY";
        comparableArr[3] = "whs.PROFILE_INFO_GENDER_KEY";
        comparableArr[4] = "whs.PROFILE_INFO_HEIGHT_M_KEY";
        comparableArr[5] = "whs.PROFILE_INFO_LOW_HR_DURATION_KEY";
        System.arraycopy(strArr, 0, comparableArr, 6, 3);
        PROFILE_KEYS = brd.v(bsb.a, 9, comparableArr);
        // The date is taken when the class loads, not on each use. minusYears turns a leap day
        // into the 28th of February when the target year has no leap day.
        defaultBirthday = Instant.now().atZone(DefaultZones.SYSTEM).toLocalDate().minusYears(30);
        // The same guard, checking A() and calling l() when it fails, comes before every write to
        // a builder's b in this block.
        ceq builder = BirthdayDate.DEFAULT_INSTANCE.o();
        int year = defaultBirthday.getYear();
        if (!builder.b.A()) {
            builder.l();
        }

        ((BirthdayDate) builder.b).year = year;
        int monthValue = defaultBirthday.getMonthValue();
        if (!builder.b.A()) {
            builder.l();
        }

        ((BirthdayDate) builder.b).month = monthValue;
        int dayOfMonth = defaultBirthday.getDayOfMonth();
        if (!builder.b.A()) {
            builder.l();
        }

        ((BirthdayDate) builder.b).day = dayOfMonth;

        BirthdayDate proto = (BirthdayDate)builder.i();
        defaultBirthdayProto = proto;
        profileVersion = 1;
        // Low-rate alert: flag bit 1 with 600 seconds (ten minutes), then flag bit 2 with a
        // threshold of 50 bpm.
        ceq builder2 = HeartRateAlert.DEFAULT_INSTANCE.o();
        if (!builder2.b.A()) {
            builder2.l();
        }

        cev builtObject = builder2.b;
        ((HeartRateAlert) builtObject).flags |= 1;
        ((HeartRateAlert) builtObject).durationSeconds = 600;
        if (!builtObject.A()) {
            builder2.l();
        }

        ((HeartRateAlert) builder2.b).flags |= 2;
        ((HeartRateAlert) builder2.b).thresholdBpm = 50;
        defaultLowHrAlert = (HeartRateAlert)builder2.i();
        // Elevated-rate alert: the same 600 seconds, with a threshold of 120 bpm.
        ceq builder3 = HeartRateAlert.DEFAULT_INSTANCE.o();
        if (!builder3.b.A()) {
            builder3.l();
        }

        cev builtObject3 = builder3.b;
        ((HeartRateAlert) builtObject3).flags |= 1;
        ((HeartRateAlert) builtObject3).durationSeconds = 600;
        if (!builtObject3.A()) {
            builder3.l();
        }

        ((HeartRateAlert) builder3.b).flags |= 2;
        ((HeartRateAlert) builder3.b).thresholdBpm = 120;
        defaultElevatedHrAlert = (HeartRateAlert)builder3.i();
        // Default body: height 1.7 m (bit 4), weight 73 kg (bit 8), gender value 0 (bit 1),
        // birthday (bit 2), resting rate 75 (bit 0x10) and active (bit 0x20).
        ceq builder4 = BodyMetrics.DEFAULT_INSTANCE.o();
        if (!builder4.b.A()) {
            builder4.l();
        }

        cev builtObject4 = builder4.b;
        ((BodyMetrics) builtObject4).flags |= 4;
        ((BodyMetrics) builtObject4).heightMeters = 1.7f;
        if (!builtObject4.A()) {
            builder4.l();
        }

        cev builtObject5 = builder4.b;
        ((BodyMetrics) builtObject5).flags |= 8;
        ((BodyMetrics) builtObject5).weightKgs = 73.0f;
        if (!builtObject5.A()) {
            builder4.l();
        }

        cev builtObject6 = builder4.b;
        ((BodyMetrics) builtObject6).genderValue = 1 - 1;
        ((BodyMetrics) builtObject6).flags |= 1;
        if (!builtObject6.A()) {
            builder4.l();
        }

        cev builtObject7 = builder4.b;
        // getClass() is used as a null check, throwing NullPointerException before the assignment
        // if the value were null.
        defaultBirthdayProto.getClass();
        ((BodyMetrics) builtObject7).birthday = defaultBirthdayProto;
        ((BodyMetrics) builtObject7).flags |= 2;
        if (!builtObject7.A()) {
            builder4.l();
        }

        cev builtObject8 = builder4.b;
        ((BodyMetrics) builtObject8).flags |= 0x10;
        ((BodyMetrics) builtObject8).restingHeartRate = 75;
        if (!builtObject8.A()) {
            builder4.l();
        }

        ((BodyMetrics) builder4.b).flags |= 0x20;
        ((BodyMetrics) builder4.b).active = true;


        BodyMetrics bodyMetrics2 = (BodyMetrics)builder4.i();
        defaultBodyMetrics = bodyMetrics2;
        // The profile holds the three parts built above, with presence bits 0x20 for body metrics,
        // 0x40 for the low alert and 0x80 for the elevated alert.
        ceq builder5 = UserProfile.DEFAULT_INSTANCE.o();
        if (!builder5.b.A()) {
            builder5.l();
        }

        cev builtObject9 = builder5.b;
        defaultBodyMetrics.getClass();
        ((UserProfile) builtObject9).bodyMetrics = bodyMetrics2;
        ((UserProfile) builtObject9).flags |= 0x20;
        if (!builtObject9.A()) {
            builder5.l();
        }

        HeartRateAlert alert = defaultLowHrAlert;
        cev builtObject10 = builder5.b;
        alert.getClass();
        ((UserProfile) builtObject10).lowHrAlert = alert;
        ((UserProfile) builtObject10).flags |= 0x40;
        if (!builtObject10.A()) {
            builder5.l();
        }

        HeartRateAlert alert2 = defaultElevatedHrAlert;
        cev builtObject11 = builder5.b;
        alert2.getClass();
        ((UserProfile) builtObject11).elevatedHrAlert = alert2;
        ((UserProfile) builtObject11).flags |= 0x80;
        defaultProfile = (UserProfile)builder5.i();
    }
}
