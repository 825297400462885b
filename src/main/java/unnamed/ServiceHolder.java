/*
 * Holds a single ServiceClient in a final field set at construction.
 */
package unnamed;

public final class ServiceHolder {

    public final ServiceClient service;

    public ServiceHolder(ServiceClient service) {
        this.service = service;
    }
}
