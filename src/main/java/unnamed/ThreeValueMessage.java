/*
 * Lite message type with three int values and a bit field, whose behaviour the message runtime
 * reaches through dynamicMethod. The static block creates the shared default instance and
 * registers it by class when the class is loaded.
 */
package unnamed;

public final class ThreeValueMessage extends GeneratedMessageLite<ThreeValueMessage, ProtoBuilder> implements ReadableMessage {
    public static final ThreeValueMessage DEFAULT_INSTANCE;
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;

    /**
     * Answers the message runtime's requests, selected by index.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Indices are shifted by one. Index 1 gives byte 1, 2 gives null, 3 a MessageInfo over
        // DEFAULT_INSTANCE, 4 a new message, 5 a new builder and 6 the shared default; any other
        // index falls through to null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ThreeValueMessage();
            }
            case 4: {
                return new ProtoBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;


    }

    static {
        DEFAULT_INSTANCE = new ThreeValueMessage();
        GeneratedMessageLite.defaultInstanceMap.put(ThreeValueMessage.class, DEFAULT_INSTANCE);
    }
}
