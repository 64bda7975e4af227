/*
 * Lists the consent types whose validness flag is false, derived from the same validness map that
 * ConsentEntryCondition checks.
 */
package app.consent3;

import com.ixtatix.domain.ConsentType;

import app.consent.model.ConsentValidnessMapper;

import io.reactivex.Flowable;
import io.reactivex.Single;

import g0.j.b.g;

import java.util.List;

/**
 * List of consents that haven't been given.
 *
 * @property consentValidnessModel Consent tracker
 */
public final class InvalidConsentTypesModel {

    public final ConsentValidnessMapper consentValidnessModel;

    public final Single<List<ConsentType>> getInvalidConsentTypes() {
        // The map is spread into entries, entries with a true value are dropped, and each
        // remaining entry becomes its key; for example, {A=true, B=false} gives [B].
        Flowable invalidTypes = this.consentValidnessModel.getConsentValidness().flatMapPublisher(ConsentsValidMapEntries.INSTANCE)
                .filter(InvalidEntryFilter.INSTANCE).map(ConsentTypeKeyMapper.INSTANCE);
        // toList collects the keys into one list, which is empty when every consent is valid.
        Single invalidTypesList = invalidTypes.toList();

        g.a(invalidTypesList, "consentValidnessModel.co\u2026e }\n            .toList()");
        return invalidTypesList;
    }

    public InvalidConsentTypesModel(ConsentValidnessMapper consentValidnessModel) {
        super();
        g.d(consentValidnessModel, "consentValidnessModel");
        this.consentValidnessModel = consentValidnessModel;
    }
}
