/*
 * Pairs a Consent with the ConsentData it was derived from so one RxJava value can carry both.
 * ConsentCallable and ConsentStateMapper produce it, and ConsentSelector and ConsentSaveAction
 * each take one half. Equality and hashing cover both fields.
 */
package consent.model;

import app.hearingaid2.Consent;
import app.ui.helpers.Helpers;

import g0.j.b.Intrinsics;

/**
 * Helper class that encapsulates the consent state and the consent data in a single pack
 *
 * @param consent the current consent state
 * @param consentData the current consent local data
 */
final public class ConsentWithData {
    final public Consent consent;
    final public ConsentData consentData;


    public ConsentWithData(Consent consent, ConsentData consentData) {
        this.consent = consent;
        this.consentData = consentData;
    }

    public boolean equals(Object other) {
        boolean equals;
        if (this != other) {
            if (other instanceof ConsentWithData) {
                ConsentWithData that = (ConsentWithData)other;

                equals = Intrinsics.a(consent, that.consent)
                        && Intrinsics.a(consentData, that.consentData);
            } else {
                equals = false;
            }
        } else {
            equals = true;
        }
        return equals;
    }

    /**
     * Null fields count as 0, so a null consent with null data hashes to 0; otherwise the result
     * is the consent's hash times 31 plus the data's hash.
     */
    public int hashCode() {
        Consent currentConsent = consent;
        int result = (currentConsent != null?currentConsent.hashCode():0) * 31;

        ConsentData data = consentData;
        result += data != null?data.hashCode():0;
        return result;
    }


    public String toString() {
        StringBuilder builder = Helpers.newBuilderFromString("ConsentWithData(consent=").append(consent).append(", consentData=").append(consentData);

        return builder.append(")").toString();
    }
}
