/*
 * Builds a stream of refreshed consents for one consent type. It combines the background flag,
 * starting at true, with a signed-in flag derived from the user state. For each pair where both
 * flags are true, it reads the consent without refresh. An expired consent is then read again with
 * refresh set, after waiting for the network, and each result is emitted. The subscription runs on
 * the scheduler that Helpers.subscribeOnFlowable picks from the provider.
 */
package app.hearing.consent;

import android.annotation.SuppressLint;

import app.hearingaid2.Consent;

import app.network.ForegroundDetector;

import app.network.gate.NetworkWaiter;

import app.scheduling.SchedulersProvider;

import app.ui.helpers.Helpers;

import app.userstate.UserStateReader;

import consent.api.ConsentStateProvider;

import com.ixtatix.domain.ConsentType;

import io.reactivex.Flowable;
import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import io.reactivex.BackpressureStrategy;

import kotlin.Pair;

public final class ConsentRefresher {
    public final ForegroundDetector backgroundDetector;
    public final ConsentStateProvider consentStateProvider;
    public final NetworkWaiter networkResourceRetriever;
    public final SchedulersProvider schedulersProvider;
    public final UserStateReader userStateProvider;

    public ConsentRefresher(UserStateReader userStateReader, ConsentStateProvider consentStateProvider, ForegroundDetector foregroundDetector, NetworkWaiter networkWaiter, SchedulersProvider schedulersProvider) {
        Intrinsics.d((Object) userStateReader, "userStateProvider");
        Intrinsics.d((Object) consentStateProvider, "consentStateProvider");
        Intrinsics.d((Object) foregroundDetector, "backgroundDetector");
        Intrinsics.d((Object) networkWaiter, "networkResourceRetriever");
        Intrinsics.d((Object) schedulersProvider, "schedulersProvider");
        this.userStateProvider = userStateReader;
        this.consentStateProvider = consentStateProvider;
        this.backgroundDetector = foregroundDetector;
        this.networkResourceRetriever = networkWaiter;
        this.schedulersProvider = schedulersProvider;
    }

    @SuppressLint({"CheckResult"})
    public final Flowable<Consent> refreshConsent(final ConsentType consentType) {
        Intrinsics.d((Object) consentType, "consentType");
        Intrinsics.d("subscribeToRefreshConsent()", "message");
        // combineLatest emits only after both sources have emitted, so startWith(true) lets the
        // first pair appear as soon as the user state is known. LATEST keeps only the newest user
        // state when downstream falls behind.
        Flowable combined = Flowable.combineLatest(this.backgroundDetector.observeBackground().startWith(Boolean.valueOf(true)), this.userStateProvider.observeUserState().toFlowable(BackpressureStrategy.LATEST).map(IsSignedInMapper.INSTANCE), e0.b.f0.a.a);
        // flatMapSingle keeps every plain read it starts and emits each result, unlike the
        // switchMapSingle further down.
        Flowable flow = combined.doOnNext(ConsentStateLogger.INSTANCE).filter(BackgroundAuthFilter.INSTANCE).flatMapSingle(new Function() {
            @Override
            public Object apply(Object o) {
                Intrinsics.d((Pair) o, "it");
                // reads the consent with the provider's default refresh flag
                return ConsentRefresher.this.consentStateProvider.getConsent(consentType, false);
            }
        }).filter(ConsentEnabledFilter.INSTANCE).switchMapSingle(new Function() {
            @Override
            public Object apply(Object o) {
                Intrinsics.d((Consent) o, "it");
                ConsentRefresher refresher = ConsentRefresher.this;
                // switchMapSingle drops an unfinished refresh, including its wait for the network,
                // when a newer expired consent arrives. So only the latest refresh result is
                // emitted.
                return refresher.networkResourceRetriever.waitForNetwork(refresher.consentStateProvider.getConsent(consentType, true));
            }
        }).doOnNext(ConsentReadLogger.INSTANCE);
        return Helpers.subscribeOnFlowable(this.schedulersProvider, flow, "Flowables.combineLatest(\u2026(schedulersProvider.io())");
    }
}
