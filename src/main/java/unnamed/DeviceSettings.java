package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class DeviceSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Internal.ListAdapter.Converter CONVERTER;
	public static final DeviceSettings DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public int bitFlags_;
	public UserProfile sensorConfig_;
	public boolean enabled_;
	public boolean autoPause_;
	public boolean useGps_;
	public int profileId_;
	public boolean lowHrAlert_;
	public float threshold_;
	public int durationSec_;
	public Internal.IntList options;
	public Internal.ProtobufList entries;

	static {
		CONVERTER = new od(13);
		GeneratedMessageLite.registerDefaultInstance(DeviceSettings.class, DEFAULT_INSTANCE = new DeviceSettings());
	}

	private DeviceSettings() {
		this.options = emptyIntList();
		this.entries = emptyProtobufList();
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object o, Object o_2) {
		final int n2 = n.ordinal();
		if (n2 == 0) {
			return (byte) 1;
		}
		if (n2 == 2) {
			return newMessageInfo(DeviceSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", nd.m, "", nd.c, "", "", "", nd.o, "", ng.class });
		}
		if (n2 == 3) {
			return new DeviceSettings();
		}
		if (n2 == 4) {
			return new GeneratedMessageLite.Builder(DeviceSettings.DEFAULT_INSTANCE) {};
		}
		if (n2 == 5) {
			return DeviceSettings.DEFAULT_INSTANCE;
		}
		if (n2 != 6) {
			throw null;
		}
		Parser parser;
		if ((parser = DeviceSettings.PARSER) == null) {
			synchronized (DeviceSettings.class) {
				if ((parser = DeviceSettings.PARSER) == null) {
					parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceSettings.DEFAULT_INSTANCE);
					DeviceSettings.PARSER = parser;
				}
			}
		}
		return parser;
	}
}
