/*
 * On each get(), reads the activity and ConsentComponent providers and hands them to
 * ReadyToGoModule, which asks the component for a presenter for that activity; the new navigator
 * is passed through c.h.a.b.e.m.m.a.a and returned.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity;

import app.account.ReadyToGoConsentNavigator;
import app.consent2.ConsentComponent;

public final class ReadyToGoNavigatorFactory implements d0.b.b {
    public final f0.a.a<ReadyToGoActivity> activityProvider;
    public final f0.a.a<ConsentComponent> navigatorProvider;

    public ReadyToGoNavigatorFactory(f0.a.a<ReadyToGoActivity> aVar, f0.a.a<ConsentComponent> aVar2) {
        this.activityProvider = aVar;
        this.navigatorProvider = aVar2;
    }

    @Override
    public Object get() {
        ReadyToGoConsentNavigator readyToGoConsentNavigator = ReadyToGoModule.provideReadyToGoNavigator(this.activityProvider.get(), this.navigatorProvider.get());
        c.h.a.b.e.m.m.a.a(readyToGoConsentNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return readyToGoConsentNavigator;
    }
}
