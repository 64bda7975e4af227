/*
 * Consumer that, for each Unit event it receives, passes the navigator's activity and the splash
 * activity class to a helper; the event value itself is ignored.
 */
package app.main.navigation;

import com.ixtatix.remotecontrol.presentation.main.MainPresenter;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class SplashNavigationConsumer implements Consumer<Unit> {
    public final MainPresenter presenter;

    public SplashNavigationConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Unit unit) {
        c.h.a.b.e.m.m.a.a(presenter.navigator.activity, SplashActivity.class);
    }
}
