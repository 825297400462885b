package unnamed;

/**
 * Stands in for the protobuf-lite builder of the Mobile Ads SDK's internal encoded-chunks message.
 * After build() the message is shared; the next change copies it first (copyOnWrite).
 */
public class EncryptedMessageBuilder {
    public EncryptedMessage instance = new EncryptedMessage();
    public boolean isBuilt;

    public EncryptedMessageBuilder addChunk(ByteSequence chunk) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.chunks.add(chunk);
        return this;
    }

    public void copyOnWrite() {
        EncryptedMessage copy = new EncryptedMessage();
        copy.chunks.addAll(instance.chunks);
        copy.hash = instance.hash;
        copy.encryptionMethod = instance.encryptionMethod;
        copy.presenceBits = instance.presenceBits;
        instance = copy;
    }

    public EncryptedMessage build() {
        isBuilt = true;
        return instance;
    }
}
