/*
 * Action that applies its stored request parameters to whichever target it is executed on.
 */
package unnamed;

public final class RequestConfigurer implements RequestAction {
    public final RequestParams request;

    public RequestConfigurer(RequestParams request) {
        this.request = request;
    }

    @Override
    public final void execute(RequestTarget target) {
        target.apply(this.request);
    }
}
