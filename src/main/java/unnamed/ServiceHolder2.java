package unnamed;

public final class ServiceHolder2 {

    /**
     * Set only by the constructor. A null service is stored as given.
     */
    public final RemoteService service;

    public ServiceHolder2(RemoteService service) {
        this.service = service;
    }
}
