package app.consent3;

import com.ixtatix.domain.ConsentType;

import app.consent.model.ConsentValidnessMapper;

import e0.b.b0.e.b.z;
import e0.b.e;
import e0.b.t;

import g0.j.b.g;

import java.util.List;

/**
 * List of consents that haven't been given.
 *
 * @property consentValidnessModel Consent tracker
 */
public final class InvalidConsentTypesModel {

    public final ConsentValidnessMapper consentValidnessModel;

    /**
     * Example: {A=true, B=false, C=false} gives [B, C]; an empty or all-valid map gives an empty
     * list. Order follows the map's entry iteration.
     */
    public final t<List<ConsentType>> getInvalidConsentTypes() {
        e invalidTypes = this.consentValidnessModel.getConsentValidness().d(ConsentsValidMapEntries.INSTANCE)
                .a(InvalidEntryFilter.INSTANCE).d(ConsentTypeKeyMapper.INSTANCE);
        z invalidTypesList = new z<>(invalidTypes);

        g.a(invalidTypesList, "consentValidnessModel.co\u2026e }\n            .toList()");
        return invalidTypesList;
    }

    public InvalidConsentTypesModel(ConsentValidnessMapper consentValidnessModel) {
        super();
        g.d(consentValidnessModel, "consentValidnessModel");
        this.consentValidnessModel = consentValidnessModel;
    }
}
