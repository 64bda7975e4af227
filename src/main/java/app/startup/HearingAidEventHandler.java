/*
 * Maps each hearing-aid event from the merged ifttt event stream to a Completable that sends it
 * only when a user is signed in.
 */
package app.startup;

import app.hearingaid.events.HearingAidEvent;
import app.ifttt3.IftttEventHandler;
import app.ifttt3.IftttTriggerDependencies;
import app.ifttt3.SignedInPredicate;
import app.ifttt3.UserSignedInCallable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class HearingAidEventHandler<T, R> implements Function<HearingAidEvent, Completable> {
	public final IftttStartupModels this$0;

	public HearingAidEventHandler(IftttStartupModels iftttStartupModels) {
		this.this$0 = iftttStartupModels;
	}

	@Override
	public final Completable apply(HearingAidEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");
		IftttTriggerDependencies iftttTriggerHandler = this.this$0.iftttTriggerHandler;
		if (iftttTriggerHandler != null) {
			Intrinsics.checkParameterIsNotNull(event, "hearingAidEvent");
			// fromCallable checks the signed-in state at subscription, once per event. When
			// SignedInPredicate rejects the result, the Maybe is empty and flatMapCompletable
			// completes without sending.
			Completable handleEvent = Single.fromCallable(new UserSignedInCallable(iftttTriggerHandler)).filter(SignedInPredicate.INSTANCE).flatMapCompletable(new IftttEventHandler(iftttTriggerHandler, event));
			Intrinsics.checkExpressionValueIsNotNull(handleEvent, "Single.fromCallable { us\u2026InUser(hearingAidEvent) }");
			// onErrorComplete turns a failed send into completion, so one failure does not end the
			// merged stream in IftttStartupConsumer.
			return handleEvent.onErrorComplete();
		}
		throw null;
	}
}
