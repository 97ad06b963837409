/*
 * Message-style settings record with public fields. a(int, Object) dispatches on an operation code
 * and returns a marker byte, schema info, a new instance, a builder, the shared default instance
 * or a lazily created parser.
 */
package unnamed;

public final class DeviceSettings extends cev implements cgc {
	public static final cfd CONVERTER;
	public static final DeviceSettings DEFAULT_INSTANCE;
	private static volatile cgi PARSER;
	public int bitFlags_;
	public UserProfile sensorConfig_;
	public boolean enabled_;
	public boolean autoPause_;
	public boolean useGps_;
	public int profileId_;
	public boolean lowHrAlert_;
	public float threshold_;
	public int durationSec_;
	public cfc options;
	public cfg entries;

	static {
		CONVERTER = new od(13);
		// Registers the single default instance with cev so it can be looked up by class.
		cev.y(DeviceSettings.class, DEFAULT_INSTANCE = new DeviceSettings());
	}

	/**
	 * Private, so instances come only from a() with code 4 or from the default instance.
	 */
	private DeviceSettings() {
		this.options = cew.a;
		this.entries = cgl.a;
	}

	@Override
	public final Object a(final int n, final Object o) {
		// Codes are shifted by one: 1 returns 1, 3 the schema, 4 a new instance, 5 a builder, 6
		// the default and 7 the parser. Any other code, including 2, throws a NullPointerException
		// through throw null.
		final int n2 = n - 1;
		if (n2 == 0) {
			return (byte) 1;
		}
		if (n2 == 2) {
			return new cgm(DeviceSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", nd.m, "", nd.c, "", "", "", nd.o, "", ng.class });
		}
		if (n2 == 3) {
			return new DeviceSettings();
		}
		if (n2 == 4) {
			return new ceq(DeviceSettings.DEFAULT_INSTANCE);
		}
		if (n2 == 5) {
			return DeviceSettings.DEFAULT_INSTANCE;
		}
		if (n2 != 6) {
			throw null;
		}
		cgi parser;
		// Double-checked locking on the volatile PARSER creates at most one parser.
		if ((parser = DeviceSettings.PARSER) == null) {
			synchronized (DeviceSettings.class) {
				if ((parser = DeviceSettings.PARSER) == null) {
					parser = new cer(DeviceSettings.DEFAULT_INSTANCE);
					DeviceSettings.PARSER = parser;
				}
			}
		}
		return parser;
	}
}
