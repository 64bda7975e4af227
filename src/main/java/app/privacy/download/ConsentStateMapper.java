/*
 * Turns a server consent response, paired with the current app version, into a Consent plus
 * ConsentData. If the response's major version is higher than the app's, the state resets to NONE.
 * Otherwise the server's last action decides the state. The Consent counts as granted only for
 * GRANTED.
 */
package app.privacy.download;

import app.hearingaid2.Consent;
import consent.model.ConsentData;
import consent.model.ConsentWithData;

import com.ixtatix.consent.domain.ConsentState;
import com.ixtatix.domain.ConsentType;

import io.reactivex.functions.Function;
import io.swagger.client.model.ConsentResponse;
import io.swagger.client.model.LastAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class ConsentStateMapper<T, R> implements Function<Pair<ConsentResponse, String>, ConsentWithData> {
    public final ConsentRepository repository;
    public final ConsentType consentType;

    @Override
    public final ConsentWithData apply(Pair<ConsentResponse, String> it) {
        ConsentResponse response = it.component1();
        String currentAppVersion = it.component2();

        String version = response.getVersion();
        // A null server version is stored as an empty string.
        String dataVersion = version == null ? "" : version;

        int consentVersionMajor = new AppVersion(dataVersion).major;
        int appVersionMajor = new AppVersion(currentAppVersion).major;
        ConsentState consentState;
        // For example, response "3.1" with app "2.5" gives 3 > 2, so the state is NONE. Response
        // "2.0" with the same app falls through to lastAction. An unparsable major is MIN_VALUE
        // and never exceeds a parsed one.
        if (consentVersionMajor > appVersionMajor) {
            // A newer consent version than the app knows about needs a fresh decision.
            consentState = ConsentState.NONE;
        } else {
            LastAction lastAction = response.getLastAction();
            // lastAction ordinals map in declaration order to GRANTED, NONE, REJECTED and
            // WITHDRAWN. Any other constant throws.
            switch (lastAction.ordinal()) {
                case 0:
                    consentState = ConsentState.GRANTED;
                    break;
                case 1:
                    consentState = ConsentState.NONE;
                    break;
                case 2:
                    consentState = ConsentState.REJECTED;
                    break;
                case 3:
                    consentState = ConsentState.WITHDRAWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        Consent consent = new Consent(
            this.consentType,
            consentState == ConsentState.GRANTED,
            false,
            4
        );
        // Records the current time as the moment this state was derived.
        ConsentData consentData = new ConsentData(
            dataVersion,
            currentAppVersion,
            consentState,
            System.currentTimeMillis()
        );
        return new ConsentWithData(consent, consentData);
    }

    public ConsentStateMapper(ConsentRepository repository, ConsentType consentType) {
        this.repository = repository;
        this.consentType = consentType;
    }
}
