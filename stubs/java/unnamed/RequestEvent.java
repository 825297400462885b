package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal request-event names.
 */
public enum RequestEvent {
    REQUEST_WILL_MAKE_NETWORK_REQUEST,
    REQUEST_DID_RECEIVE_NETWORK_RESPONSE,
    REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST
}
