/*
 * Builder whose starting record is ProtoRecord's default instance.
 */
package unnamed;

public final class MessageBuilder extends GeneratedBuilder<ProtoRecord, MessageBuilder> implements MessageAccessor {
    public MessageBuilder() {
        super(ProtoRecord.DEFAULT_INSTANCE);
    }
}
