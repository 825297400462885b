/*
 * Lite protobuf message; dynamicMethod maps operation numbers to status, schema info, new
 * instances, builders or the shared default.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessageBuilder> implements LiteMessage {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int zzb;
    public HeaderMessage zze;
    public int zzg;
    public DetailsMessage zzh;
    public ProtoList<ProtoItem> zzf = (ProtoList<ProtoItem>) (ProtoList) ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are offset by one: 1 gives byte 1, 3 gives MessageInfo, 4 a new message, 5 a
        // builder, 6 the default, and any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                    "", "", "", ProtoItem.class, "", ItemTypeVerifier.INSTANCE, ""
                };
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                    "",
                    objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        // Registers the default instance in the shared map when the class loads.
        GeneratedMessageLite.defaultInstanceMap.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
