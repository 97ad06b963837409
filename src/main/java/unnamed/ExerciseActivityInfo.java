/*
 * Immutable value pairing a client package id with an exercise type, equal when both fields match.
 */
package unnamed;

public final class ExerciseActivityInfo {
    public final String clientPackageId;
    public final ExerciseType2 exerciseType;

    public ExerciseActivityInfo(String packageId, ExerciseType2 exerciseType) {
        this.clientPackageId = packageId;
        this.exerciseType = exerciseType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseActivityInfo)) {
            return false;
        }
        ExerciseActivityInfo exerciseActivityInfo = (ExerciseActivityInfo) obj;
        if (!FieldUtils.areEqual(this.clientPackageId, exerciseActivityInfo.clientPackageId)) {
            return false;
        }
        return FieldUtils.areEqual(this.exerciseType, exerciseActivityInfo.exerciseType);
    }

    public int hashCode() {
        // Mixes the package id's hash with the type's numeric id rather than its hashCode, so
        // equal types must share an id for this to agree with equals. A null package id or type
        // throws here. For example, a package hash of 100 and type id 3 give 100*31+3 = 3103.
        return (this.clientPackageId.hashCode() * 31) + this.exerciseType.id;
    }

    public String toString() {
        return "ExerciseActivityInfo(clientPackageId=" + this.clientPackageId + ", exerciseType=" + this.exerciseType + ")";
    }
}
