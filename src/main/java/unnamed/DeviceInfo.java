/*
 * Declares a message type holding components, a name, a version, an encryption flag and
 * codePurpose. Its a() method maps one-based selectors to a flag byte, cgm info, a new or default
 * instance, a ceq, or the single cached cer parser.
 */
package unnamed;

public final class DeviceInfo extends cev implements cgc {
    private static volatile cgi PARSER;
    public static final DeviceInfo DEFAULT_INSTANCE;
    public int codePurpose;
    public cfg components_;
    public boolean isEncrypted_;
    public String name_;
    public String version_;

    /**
     * Unlike the primitive fields, components_ and the two strings get non-null starting values
     * here, so no new or default instance exposes null for them. components_ holds the shared
     * static cgl.a value rather than its own object.
     */
    private DeviceInfo() {
        this.components_ = cgl.a;
        this.name_ = "";
        this.version_ = "";
    }

    @Override
    public final Object a(int i, Object arg) {
        final int methodIndex = i - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        } else {
            final int infoCase = 2;
            if (methodIndex == infoCase) {
                Object[] arr = new Object[6];
                arr[0] = "";
                arr[1] = "";
                arr[infoCase] = Sample.class;
                arr[3] = "";
                arr[4] = "";
                arr[5] = "";
                return new cgm(DeviceInfo.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new DeviceInfo();
                } else if (methodIndex == 4) {
                    return new ceq(DeviceInfo.DEFAULT_INSTANCE);
                } else if (methodIndex == 5) {
                    return DeviceInfo.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    // PARSER is read once into a local so the fast path makes one volatile read.
                    // Null means no parser has been made yet, and the locked block below creates
                    // it.
                    cgi parser = DeviceInfo.PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfo.class) {
                            parser = DeviceInfo.PARSER;
                            if (parser == null) {
                                cer defaultInstanceFactory = new cer(DeviceInfo.DEFAULT_INSTANCE);
                                DeviceInfo.PARSER = defaultInstanceFactory;
                                return defaultInstanceFactory;
                            }
                            return parser;
                        }
                    }
                    return parser;
                }
                throw null;
            }
        }
    }

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        cev.y(DeviceInfo.class, deviceInfo);
    }
}
