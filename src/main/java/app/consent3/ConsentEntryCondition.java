package app.consent3;

import app.consent.model.ConsentValidnessMapper;

import e0.b.t;

import g0.j.b.g;

/**
 * Checks if users have given their consents.
 *
 * @property consentValidnessModel Consent tracker
 */
public final class ConsentEntryCondition extends EntryCondition {

    public final ConsentValidnessMapper consentValidnessModel;


    @Override
    public t<Boolean> isMet() {
        // Met only when every value in the validness map is true; an empty map counts as met.
        t<Boolean> allValid = this.consentValidnessModel.getConsentValidness().e(ConsentsAllValidMapper.INSTANCE);
        g.a(allValid, "consentValidnessModel.co\u2026dness.values.all { it } }");
        return allValid;
    }

    public ConsentEntryCondition(ConsentValidnessMapper consentValidnessModel) {
        super();
        g.d(consentValidnessModel, "consentValidnessModel");
        this.consentValidnessModel = consentValidnessModel;
    }

}
