/*
 * Runs after the app-link step of evaluateIntent. When the current link is a VelnoMexAppLink, it
 * enables clinic availability, hands the store's preferences and the PENDING_CODE key to
 * c.h.a.b.e.m.m.a.a, and pushes Option.of(null) into the pending-code subject.
 */
package app.startup2;

import app.common.Option;
import app.link.VelnoMexAppLink;
import app.velnomex.state.config.PendingLinkingCodeStore;

import e0.b.a0.e;

/**
 * The emitted Boolean is ignored; the work depends only on whether the current app link is a
 * VelnoMexAppLink.
 */
public final class PendingLinkingCodeClearer<T> implements e<Boolean> {
    public final AppLinkHandler appLinkHandler;

    public PendingLinkingCodeClearer(AppLinkHandler appLinkHandler) {
        this.appLinkHandler = appLinkHandler;
    }

    @Override // e0.b.a0.e
    public void accept(Boolean bool) {
        AppLinkHandler appLinkHandler = this.appLinkHandler;
        // For any other kind of link, the local reference is set to null and the block below is
        // skipped.
        if (!(appLinkHandler.appLinkProvider.getAppLink() instanceof VelnoMexAppLink)) {
            appLinkHandler = null;
        }
        if (appLinkHandler != null) {
            appLinkHandler.velnoMexAvailabilityStateChanger.enable();
            PendingLinkingCodeStore velnoMexStateModel = appLinkHandler.velnoMexStateModel;
            c.h.a.b.e.m.m.a.a(velnoMexStateModel.pendingLinkingCodeRepository.preferences, "PENDING_CODE");
            // The subject gets its new value after the preferences step, so observers are notified
            // only once that step has run.
            velnoMexStateModel.pendingLinkingCodeSubject.onNext(Option.of(null));
        }
    }
}
