/*
 * Builder for StoredMessage that starts from its default instance. Both constructors behave the
 * same, and the token argument is ignored.
 */
package unnamed;

public final class StoredMessageBuilder extends BaseListBuilder<StoredMessage, StoredMessageBuilder> implements BuilderContract {
   public StoredMessageBuilder() {
      super(StoredMessage.DEFAULT_INSTANCE);
   }

   public StoredMessageBuilder(BuilderToken token) {
      super(StoredMessage.DEFAULT_INSTANCE);
   }
}
