package androidx.health.services.client.proto;

/**
 * Names the accuracy kinds that getAccuracyCase can report, each tied to a wire number; forNumber
 * maps 0, 1 and 2 to their constants and returns null for any other number, such as 3 or -1.
 */
public enum DataProto$DataPointAccuracy$AccuracyCase {
    HR_ACCURACY(1),
    LOCATION_ACCURACY(2),
    ACCURACY_NOT_SET(0);
    
    private final int value;

    private DataProto$DataPointAccuracy$AccuracyCase(int value) {
        this.value = value;
    }

    public static DataProto$DataPointAccuracy$AccuracyCase forNumber(int number) {
        if (number == 0) {
            return ACCURACY_NOT_SET;
        }
        if (number == 1) {
            return HR_ACCURACY;
        }
        if (number != 2) {
            return null;
        }
        return LOCATION_ACCURACY;
    }

    public int getNumber() {
        return this.value;
    }
}
