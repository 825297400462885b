/*
 * Builds config messages starting from the shared default instance, leaving all behaviour to the
 * base builder.
 */
package unnamed;

public final class ProtoConfigMessageBuilder extends BaseListBuilder<ProtoConfigMessage, ProtoConfigMessageBuilder> implements ProtoMessageOrBuilder {
    public ProtoConfigMessageBuilder() {
        super(ProtoConfigMessage.DEFAULT_INSTANCE);
    }
}
