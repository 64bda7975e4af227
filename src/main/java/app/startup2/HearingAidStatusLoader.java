/*
 * Maps each emitted Long to the splash presenter's hearing-aid status, which lets a timed or
 * counted stream poll that status.
 */
package app.startup2;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashPresenter;

import e0.b.a0.h;

import g0.j.b.g;

public final class HearingAidStatusLoader<T, R> implements h<Long, Object> {
    public final SplashPresenter splashPresenter;

    public HearingAidStatusLoader(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override // e0.b.a0.h
    public Object apply(Long l) {
        // The Long's value is never used; only the fact that an emission arrived matters.
        g.d(l, "it");
        return this.splashPresenter.getHearingAidStatus();
    }
}
