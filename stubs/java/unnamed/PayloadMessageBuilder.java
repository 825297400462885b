package unnamed;

/**
 * Stands in for the builder of the Mobile Ads SDK's internal (gass) payload message.
 */
public class PayloadMessageBuilder {
    public final PayloadMessage instance = new PayloadMessage();

    public PayloadMessageBuilder setErrorCode(int errorCode) {
        instance.errorCode = errorCode;
        instance.presenceBits |= 1;
        return this;
    }

    public PayloadMessage build() {
        return instance;
    }
}
