/*
 * Message type with a shared defaultInstance and a dispatcher a() that answers numbered requests.
 * Depending on the number it returns a flag byte, a cgm schema descriptor, a new empty instance, a
 * ceq wrapper around the default, the default itself, or a lazily created cer parser. The static
 * block registers defaultInstance with cev when the class loads.
 */
package unnamed;

public final class ModuleRegistrations extends cev implements cgc {
    private static volatile cgi parser;
    public static final ModuleRegistrations defaultInstance = new ModuleRegistrations();
    public cfw unknownFields = cfw.a;

    private ModuleRegistrations() {}

    @Override
    public final Object a(int method, Object arg) {
        // The request number is shifted down by one, so method 1 reaches case 0 and method 7
        // reaches case 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema descriptor is built from
                // AutoStartRegistrationFields.REGISTRATION_FIELDS.
                Object[] fields = {"", AutoStartRegistrationFields.REGISTRATION_FIELDS};
                return new cgm(defaultInstance, "", fields);
            case 3:
                return new ModuleRegistrations();
            case 4:
                return new ceq(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation: the volatile field is read once without the lock and
                // again inside the class lock, so concurrent callers end up sharing one cer.
                cgi parser = ModuleRegistrations.parser;
                 {
                    if (parser == null) {
                        synchronized (ModuleRegistrations.class) {
                            parser = ModuleRegistrations.parser;
                            if (parser == null) {
                                parser = new cer(defaultInstance);
                                ModuleRegistrations.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                break;
        }
        // Method 2 (case 1) and any number outside 1 to 7 reach here; throw null raises a
        // NullPointerException.
        throw null;
    }

    static {
        // defaultInstance is declared above this block, so it is already built when it is
        // registered.
        cev.y(ModuleRegistrations.class, defaultInstance);
    }

    public final cfw getUnknownFields() {
        cfw linkedMap = this.unknownFields;
        // Whenever the b flag of unknownFields is false, the field is replaced by linkedMap.a()
        // before it is returned.
        if (!linkedMap.b) {
            this.unknownFields = linkedMap.a();
        }
        return this.unknownFields;
    }
}
