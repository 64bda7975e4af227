/*
 * On each get(), reads the fragment and LinkHandler providers and builds a new
 * YourAccountNavigator through YourAccountModule. That navigator hands every handleLink call to
 * the LinkHandler read here, so the handler's provider decides where links go.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

import app.account.YourAccountNavigator;
import app.consent2.LinkHandler;

public final class YourAccountNavigatorFactory implements d0.b.b {
    public final f0.a.a<YourAccountFragment> viewProvider;
    public final f0.a.a<LinkHandler> pdfViewerNavigatorProvider;

    public YourAccountNavigatorFactory(f0.a.a<YourAccountFragment> aVar, f0.a.a<LinkHandler> aVar2) {
        this.viewProvider = aVar;
        this.pdfViewerNavigatorProvider = aVar2;
    }

    @Override
    public Object get() {
        YourAccountNavigator yourAccountNavigator = YourAccountModule.provideYourAccountNavigator(this.viewProvider.get(), this.pdfViewerNavigatorProvider.get());
        c.h.a.b.e.m.m.a.a(yourAccountNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return yourAccountNavigator;
    }
}
