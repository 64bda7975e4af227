/*
 * Decides the destination once the intro has finished by nesting three entry conditions. The intro
 * check runs first; if it is met, the signed-in check runs; if that is met, the consent check maps
 * to Feature when all consents are valid and to Intro otherwise. Every unmet check leads to Intro,
 * so Feature is the only other outcome. The whole chain is scheduled through
 * Helpers.scheduleSingle with the stored schedulers provider.
 */
package app.consent3;

import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.Feature;
import com.ixtatix.entrycondition.Intro;

import io.reactivex.Single;

import g0.j.b.g;

/**
 * @property userIsSignedInCondition Condition: Is user signed in?
 * @property allConsentsValidCondition Condition: Are all consents valid?
 * @property isIntroCompletedCondition Condition: Has intro been completed?
 * @property schedulersProvider Scheduler configurer
 */
public final class EntryConditionResolver {

    public final EntryCondition userIsSignedInCondition;
    public final EntryCondition allConsentsValidCondition;
    public final EntryCondition isIntroCompletedCondition;
    public final SchedulersProvider schedulersProvider;

    /**
     * Builds the chain inside-out, from the consent check up to the intro check, but at
     * subscription the checks run outside-in.
     */
    public final Single<Destination> resolveIntroFinished() {
        EntryCondition introCondition = this.isIntroCompletedCondition;
        EntryCondition signedInCondition = this.userIsSignedInCondition;
        EntryCondition consentsCondition = this.allConsentsValidCondition;
        Destination featureDestination = (Destination) Feature.FEATURE;
        Destination introDestination = (Destination) Intro.INTRO;
        if (consentsCondition == null) {
            throw null;
        }
        g.d(featureDestination, "conditionMet");
        g.d(introDestination, "conditionNotMet");
        // The consent check uses map with ConditionDestinationMapper because both outcomes are
        // fixed values; for example, all consents valid gives Feature.
        Single consentsResult = consentsCondition.isMet().map(new ConditionDestinationMapper(featureDestination, introDestination));
        g.a(consentsResult, "isMet.map { isConditionM\u2026t\n            }\n        }");
        // Intro is the destination when the user is not signed in.
        Single consentsFallback = Single.fromCallable(IntroNotMetCallable.INSTANCE);
        g.a(consentsFallback, "Single.fromCallable<Destination> { Intro }");
        // consentsResult runs only when the signed-in check passes, because applyCondition
        // subscribes just the chosen branch.
        Single<Destination> session = signedInCondition
                .applyCondition(consentsResult, consentsFallback);
        // Intro is the destination when the intro has not been completed.
        Single introFallback = Single.fromCallable(IntroCompletedCallable.INSTANCE);
        g.a(introFallback, "Single.fromCallable<Destination> { Intro }");
        // This is the outermost check; if the intro is not completed, neither the signed-in check
        // nor the consent check is evaluated.
        Single<Destination> introCompletedCondition = introCondition.applyCondition(session, introFallback);
        // Scheduling is applied once, to the whole nested chain rather than to each check.
        Single<Destination> scheduled = Helpers.scheduleSingle(this.schedulersProvider, introCompletedCondition, "resolveIntroFinishedCond\u2026(schedulersProvider.io())");
        return scheduled;
    }

    public EntryConditionResolver(EntryCondition userIsSignedInEntryCondition, EntryCondition allConsentsValidEntryCondition,
                                  EntryCondition isIntroCompletedEntryCondition, SchedulersProvider schedulersProvider) {
        g.d(userIsSignedInEntryCondition, "userIsSignedInEntryCondition");
        g.d(allConsentsValidEntryCondition, "allConsentsValidEntryCondition");
        g.d(isIntroCompletedEntryCondition, "isIntroCompletedEntryCondition");
        g.d(schedulersProvider, "schedulersProvider");
        this.userIsSignedInCondition = userIsSignedInEntryCondition;
        this.allConsentsValidCondition = allConsentsValidEntryCondition;
        this.isIntroCompletedCondition = isIntroCompletedEntryCondition;
        this.schedulersProvider = schedulersProvider;
    }
}
