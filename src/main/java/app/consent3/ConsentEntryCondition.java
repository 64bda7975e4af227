/*
 * Entry condition that holds when every consent reported by the validness model is valid, reducing
 * the model's map of consent validness to one Boolean.
 */
package app.consent3;

import app.consent.model.ConsentValidnessMapper;

import io.reactivex.Single;

import g0.j.b.g;

/**
 * Checks if users have given their consents.
 *
 * @property consentValidnessModel Consent tracker
 */
public final class ConsentEntryCondition extends EntryCondition {

    public final ConsentValidnessMapper consentValidnessModel;


    @Override
    public Single<Boolean> isMet() {
        // ConsentsAllValidMapper folds the validness map to true only when no value is false, so
        // an empty map counts as met.
        Single<Boolean> allValid = this.consentValidnessModel.getConsentValidness().map(ConsentsAllValidMapper.INSTANCE);
        g.a(allValid, "consentValidnessModel.co\u2026dness.values.all { it } }");
        return allValid;
    }

    public ConsentEntryCondition(ConsentValidnessMapper consentValidnessModel) {
        super();
        g.d(consentValidnessModel, "consentValidnessModel");
        this.consentValidnessModel = consentValidnessModel;
    }

}
