/*
 * Pairs the consent storage with a BehaviorProcessor created for this repository. Models built on
 * the same repository share one stream of consent changes.
 */
package app.consent;

import g0.j.b.g;

import io.reactivex.processors.BehaviorProcessor;

public final class DataLoggingConsentRepository {

    public final DataLoggingConsentStorage storage;

    public final BehaviorProcessor<Boolean> consentProcessor;

    public DataLoggingConsentRepository(DataLoggingConsentStorage storage) {
        g.d(storage, "storage");
        this.storage = storage;
        BehaviorProcessor<Boolean> processor = BehaviorProcessor.create();
        g.a((Object)processor, "BehaviorProcessor.create<Boolean>()");
        this.consentProcessor = processor;
    }

}
