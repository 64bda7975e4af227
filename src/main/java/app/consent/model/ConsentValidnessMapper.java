/*
 * Builds a map from each enabled consent type to whether its stored consent is valid. It first
 * forces a remote refresh of every type through getConsent, then, once all of them have succeeded,
 * asks isValid for each type, which reads the freshly saved local data. The order matters: running
 * isValid before the refreshes finish would judge older stored data.
 */
package app.consent.model;

import app.zenlelix.AvailabilityChecker;
import app.hearingaid2.Consent;
import app.util.helpers.CommonHelpers;

import com.ixtatix.domain.ConsentType;

import consent.api.ConsentStateProvider;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Checks the validness of the local consent states
 */
final public class ConsentValidnessMapper {

    public final ConsentStateProvider consentStateProvider;
    public final AvailabilityChecker zenleLixProvider;

    public ConsentValidnessMapper(ConsentStateProvider consentStateProvider,
                                  AvailabilityChecker zenleLixProvider) {
        this.consentStateProvider = consentStateProvider;
        this.zenleLixProvider = zenleLixProvider;
    }

    public final Single<Map<ConsentType, Boolean>> getConsentValidness() {
        ArrayList consentTypes = new ArrayList();
        // Uses the same type list as getAllConsents: MARKETING when the build enables it, then
        // GDPR.
        if (zenleLixProvider.buildConfig.isMarketingEnabled()) {
            consentTypes.add(ConsentType.MARKETING);
        }

        consentTypes.add(ConsentType.GDPR);
        ArrayList consents = new ArrayList(e0.b.b0.i.b.a(consentTypes, 10));
        Iterator iterator = consentTypes.iterator();

        while (iterator.hasNext()) {
            ConsentType consentType = (ConsentType) iterator.next();

            // Passing true forces the remote refresh even for consents that are already granted
            // locally.
            consents.add(consentStateProvider.getConsent(consentType, true));
        }

        Single consentValidness = CommonHelpers.zipAllSingles((Iterable) consents).map(new e0.b.a0.Function() {
            @Override
            public Object apply(Object input) {
                Iterable consentList = (List) input;
                Intrinsics.d(consentList, "consents");
                List pairs = new ArrayList(e0.b.b0.i.b.a(consentList, 10));

                for (Object item : consentList) {
                    Consent consent = (Consent) item;
                    ConsentType consentType = consent.type;

                    // The key is the type of the returned consent, and isValid is a synchronous
                    // local read that runs inside this map step on whichever thread delivers the
                    // zipped list.
                    final Pair pair = new Pair(consentType, consentStateProvider.isValid(consentType));
                    pairs.add(pair);
                }

                return g0.f.d.f(pairs);
            }
        });

        Intrinsics.a(consentValidness, "zipSafe(getUpToDateConse\u2026entsValidness(consents) }");
        return consentValidness;
    }
}
