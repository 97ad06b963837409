package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DeviceInfo DEFAULT_INSTANCE;
    public int codePurpose;
    public Internal.ProtobufList components_;
    public boolean isEncrypted_;
    public String name_;
    public String version_;

    private DeviceInfo() {
        this.components_ = emptyProtobufList();
        this.name_ = "";
        this.version_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg_2) {
        final int methodIndex = i.ordinal();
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
                return newMessageInfo(DeviceInfo.DEFAULT_INSTANCE, "", arr);
            } else {
                if (methodIndex == 3) {
                    return new DeviceInfo();
                } else if (methodIndex == 4) {
                    return new GeneratedMessageLite.Builder(DeviceInfo.DEFAULT_INSTANCE) {};
                } else if (methodIndex == 5) {
                    return DeviceInfo.DEFAULT_INSTANCE;
                } else if (methodIndex == 6) {
                    Parser parser = DeviceInfo.PARSER;
                    if (parser == null) {
                        synchronized (DeviceInfo.class) {
                            parser = DeviceInfo.PARSER;
                            if (parser == null) {
                                Parser defaultInstanceFactory = new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceInfo.DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }
}
