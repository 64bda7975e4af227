/*
 * Entry condition whose result is the stored intro-completion flag, read through
 * IntroCompletionSaver's repository each time the Single is subscribed.
 */
package app.consent3;

import io.reactivex.Single;

import g0.j.b.g;

import java.util.concurrent.Callable;

/**
 * Condition met once the feature intro has been completed.
 */
public final class IntroCompletedCondition extends EntryCondition {

    public final IntroCompletionSaver featureIntroCompletionStateModel;

    @Override
    public Single<Boolean> isMet() {
        // fromCallable defers the repository read until subscription, so a subscriber sees the
        // flag as markIntroCompleted left it at that moment, not as it was when isMet was called.
        Single completed = Single.fromCallable(new Callable() {
            @Override
            public final Boolean call() {
                return IntroCompletedCondition.this.featureIntroCompletionStateModel.introCompletionStateRepository.isIntroCompleted();
            }
        });
        g.a(completed, "Single.fromCallable { fe\u2026eModel.isIntroCompleted }");
        return completed;
    }

    public IntroCompletedCondition(IntroCompletionSaver featureIntroCompletionStateModel) {
        super();
        g.d(featureIntroCompletionStateModel, "featureIntroCompletionStateModel");
        this.featureIntroCompletionStateModel = featureIntroCompletionStateModel;
    }
}
