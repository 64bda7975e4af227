/*
 * Rx mapping function that sends a built ConsentGrantRequest to the repository's consent API grant
 * call. It returns that call's result unchanged as an Object.
 */
package app.privacy.download;

import io.reactivex.functions.Function;
import io.swagger.client.model.ConsentGrantRequest;

public final class GrantForwarder<T, R> implements Function<ConsentGrantRequest, Object> {
    public final ConsentRepository repository;

    @Override
    public final Object apply(ConsentGrantRequest consentGrantRequest) {
        return this.repository.consentApi.grant(consentGrantRequest);
    }

    public GrantForwarder(ConsentRepository repository) {
        this.repository = repository;
    }
}
