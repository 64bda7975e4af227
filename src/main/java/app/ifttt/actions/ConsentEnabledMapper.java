/*
 * Maps a Consent to a Boolean that is true only when consent.granted is set and the IFTTT settings
 * model reports isAvailable; with && short-circuiting, isAvailable is not called when consent is
 * denied.
 */
package app.ifttt.actions;

import app.hearingaid2.Consent;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

/**
 * Returns true if consent is granted and IFTTT is available
 */
public final class ConsentEnabledMapper<T, R> implements Function {
    public final IftttActionDependencies dependencies;

    @Override
    public Object apply(Object o) {
        Consent consent = (Consent) o;
        Intrinsics.d(consent, "consent");
        return consent.granted && dependencies.iftttSettingsModel.isAvailable();
    }

    public ConsentEnabledMapper(IftttActionDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
