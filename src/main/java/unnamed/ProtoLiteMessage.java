/*
 * Protobuf-lite message with a bit field, an int value and a nested message. Its single default
 * instance is created in the static block and registered in GeneratedMessageLite's
 * default-instance map, and dynamicMethod answers runtime requests by integer code.
 */
package unnamed;

public final class ProtoLiteMessage extends GeneratedMessageLite<ProtoLiteMessage, ProtoLiteMessageBuilder> implements ProtoContract {

    public static final ProtoLiteMessage DEFAULT_INSTANCE;

    static {
        ProtoLiteMessage protoMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.defaultInstanceMap.put(ProtoLiteMessage.class, protoMessage);
    }

    public int bitField;

    public int value;

    public NestedMessage nested;

    @Override
    public final java.lang.Object dynamicMethod(
            int method, java.lang.Object arg0, java.lang.Object arg1) {
        // Code 1 returns byte 1 and code 3 returns schema info built on the default instance with
        // a ValidityChecker. Codes 4 and 5 return a new empty message and a new builder, 6 returns
        // the shared default, and any other code returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new java.lang.Object[] {
                                "",
                                "",
                                ValidityChecker.INSTANCE,
                                "",
                        }
                );
            case 4:
                return new ProtoLiteMessage();
            case 5:
                return new ProtoLiteMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
