/*
 * Keeps one BehaviorProcessor per consent type. publish routes a Consent to a processor by its
 * type, and observeConsent hands out the matching processor. A subscriber therefore first gets the
 * latest published Consent of that type and then each later one.
 */
package app.privacy.download;

import app.hearingaid2.Consent;
import consent.api.ConsentObservable;

import com.ixtatix.domain.ConsentType;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.NoWhenBranchMatchedException;

/**
 * Contains the latest consent information.
 */
public final class ConsentStore implements ConsentObservable {

    /**
     * Both processors start empty, so an observer receives nothing until the first publish for
     * that type.
     */
    public final BehaviorProcessor<Consent> essentialConsents = BehaviorProcessor.create();
    public final BehaviorProcessor<Consent> marketingConsents = BehaviorProcessor.create();

    public final void publish(Consent consent) {
        BehaviorProcessor<Consent> processor;
        // Ordinal 0 routes to essential and 1 to marketing, the same as in observeConsent. Other
        // constants throw.
        switch (consent.type.ordinal()) {
            case 0:
                processor = this.essentialConsents;
                break;
            case 1:
                processor = this.marketingConsents;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        processor.onNext(consent);
    }

    @Override
    public Flowable<Consent> observeConsent(ConsentType consentType) {
        BehaviorProcessor<Consent> processor;
        switch (consentType.ordinal()) {
            case 0:
                processor = this.essentialConsents;
                break;
            case 1:
                processor = this.marketingConsents;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return processor;
    }
}
