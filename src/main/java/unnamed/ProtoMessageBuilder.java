/*
 * Builder for ProtoMessage that starts from that message's shared default instance.
 */
package unnamed;

public  final class ProtoMessageBuilder extends BaseListBuilder<ProtoMessage, ProtoMessageBuilder>
        implements ProtoContract {

    public ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
