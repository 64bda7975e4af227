package consent.api;

import com.ixtatix.domain.ConsentType;

import io.reactivex.Single;

/**
 * Policy version per consent type as a string; ConsentRepositoryImpl compares versions numerically
 * through PolicyVersion.
 */
public interface PolicyVersionProvider {

    /**
     * Retrieves the local policy version
     *
     * @param consentType type of the consent requested
     * @return a single returning the policy version
     */
    Single<String> getPolicyVersion(ConsentType consentType);
}
