/*
 * Holds one RemoteService for the holder's whole lifetime and adds no behaviour of its own.
 */
package unnamed;

public final class RemoteServiceHolder {

    /**
     * Set only by the constructor. A null service is stored as given.
     */
    public final RemoteService service;

    public RemoteServiceHolder(RemoteService service) {
        this.service = service;
    }
}
