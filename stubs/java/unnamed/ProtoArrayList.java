package unnamed;

/** Stands in for protobuf-lite's ProtobufArrayList: its shared empty list. */
public final class ProtoArrayList<E> implements ProtoList<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>();
}
