/*
 * Each get returns a new group of three network request events: will request, response received,
 * failed.
 */
package unnamed;

public final class RequestEventsProvider implements Factory {
   @Override
   public final Object get() {
      return new RequestEventGroup(RequestEvent.REQUEST_WILL_MAKE_NETWORK_REQUEST, RequestEvent.REQUEST_DID_RECEIVE_NETWORK_RESPONSE, RequestEvent.REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST);
   }
}
