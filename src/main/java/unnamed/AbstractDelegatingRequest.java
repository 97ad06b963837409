/*
 * Base request that stores a parameter set, rejecting any whose valid flag is false, and hands it
 * out combined with the request's own id.
 */
package unnamed;

import java.util.UUID;

abstract class AbstractDelegatingRequest extends BaseRequest {

    private final RequestParams params;

    public AbstractDelegatingRequest(String name, Request parent, RequestParams params, RequestListener listener) {
        super(name, parent, listener);
        Preconditions.checkArgument(params.valid);
        this.params = params;
    }

    @Override
    public final RequestParams getParams() {
        // The id is merged in on every call, not stored inside params, so the result always
        // carries this request's current id.
        return RequestParams.withId(this.params, this.getId());
    }

    public AbstractDelegatingRequest(String name, UUID id, RequestParams params, RequestListener listener) {
        super(name, id, listener);
        Preconditions.checkArgument(params.valid);
        this.params = params;
    }
}
