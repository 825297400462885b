package unnamed;

/** Stands in for Internal.ProtobufList of protobuf-lite; only its name is used. */
public interface ProtoList<E> {
}
