/*
 * Builds a ConsentGrantRequest from a pair of consent token and endpoint URL. It adds the host URL
 * configured for its consent type and the resolver's language code.
 */
package app.privacy.download;

import com.ixtatix.domain.ConsentType;

import io.reactivex.functions.Function;
import io.swagger.client.model.ConsentGrantRequest;

import kotlin.Pair;

public final class GrantRequestBuilder<T, R> implements Function<Pair<String, String>, ConsentGrantRequest> {
    public final ConsentRepository repository;
    public final ConsentType consentType;

    @Override
    public final ConsentGrantRequest apply(Pair<String, String> it) {
        String consentToken = it.component1();
        String endpointUrl = it.component2();
        // getHostUrl throws NoWhenBranchMatchedException for any consent type beyond the two it
        // handles.
        return new ConsentGrantRequest(
            this.repository.getHostUrl(this.consentType),
            consentToken,
            endpointUrl,
            repository.localeRepository.languageCode()
        );
    }

    public GrantRequestBuilder(ConsentRepository repository, ConsentType consentType) {
        this.repository = repository;
        this.consentType = consentType;
    }
}
