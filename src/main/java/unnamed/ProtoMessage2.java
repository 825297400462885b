package unnamed;

public final class ProtoMessage2 extends y64<ProtoMessage2, ProtoBuilder> implements ReadableMessage {
    public static final ProtoMessage2 DEFAULT_INSTANCE;
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;

    /**
     * Answers the message runtime's requests, selected by index.
     */
    @Override
    public final Object q(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                ProtoMessage2 protoMessage2;
                protoMessage2 = DEFAULT_INSTANCE;
                return new m84(protoMessage2, "", objects);
            }
            case 3: {
                return new ProtoMessage2();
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
        DEFAULT_INSTANCE = new ProtoMessage2();
        y64.defaultInstances.put(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
