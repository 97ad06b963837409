/*
 * Holds one static descriptor pairing a STRING key with a MESSAGE value defaulting to
 * AutoStartRegistration's default instance.
 */
package unnamed;

final class AutoStartRegistrationFields {
    static final alm REGISTRATION_FIELDS;

    static {
        chi fieldType = chi.STRING;
        chi fieldType2 = chi.MESSAGE;
        AutoStartRegistration autoStartRegistration = AutoStartRegistration.DEFAULT_INSTANCE;
        alm fieldInfo2 = new alm(fieldType, "", fieldType2, autoStartRegistration);
        REGISTRATION_FIELDS = fieldInfo2;
    }
}
