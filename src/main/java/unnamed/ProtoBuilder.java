/*
 * Builder for ThreeValueMessage that starts from its shared DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoBuilder extends GeneratedBuilder<ThreeValueMessage, ProtoBuilder> implements MessageLiteOrBuilder {
    public ProtoBuilder() {
        super(ThreeValueMessage.DEFAULT_INSTANCE);
    }
}
