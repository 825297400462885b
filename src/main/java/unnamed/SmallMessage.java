/*
 * Message with three int fields. dynamicMethod maps method 1 to the byte 1, method 3 to a
 * MessageInfo over the default instance, method 4 to a new message, method 5 to a new
 * SmallMessageBuilder and method 6 to the default instance. The static block registers that
 * default in GeneratedMessageLite.defaultInstanceMap.
 */
package unnamed;

public final class SmallMessage extends GeneratedMessageLite<SmallMessage, SmallMessageBuilder> implements MessageLiteOrBuilder {
    public static final SmallMessage DEFAULT_INSTANCE = new SmallMessage();

    public int zzb;
    public int zze;
    public int zzf;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SmallMessage();
            case 4:
                return new SmallMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(SmallMessage.class, DEFAULT_INSTANCE);
    }
}
