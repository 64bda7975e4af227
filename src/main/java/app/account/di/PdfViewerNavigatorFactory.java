/*
 * Produces the your-account screen's LinkHandler on each get(). It reads the fragment and
 * ConsentComponent providers and lets YourAccountModule ask the component for a handler built from
 * the fragment and its context.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

import app.consent2.ConsentComponent;
import app.consent2.LinkHandler;

public final class PdfViewerNavigatorFactory implements d0.b.b {
    public final f0.a.a<YourAccountFragment> viewProvider;
    public final f0.a.a<ConsentComponent> navigatorProvider;

    public PdfViewerNavigatorFactory(f0.a.a<YourAccountFragment> aVar, f0.a.a<ConsentComponent> aVar2) {
        this.viewProvider = aVar;
        this.navigatorProvider = aVar2;
    }

    @Override
    public Object get() {
        LinkHandler createLinkHandler = YourAccountModule.providePdfViewerNavigator(this.viewProvider.get(), this.navigatorProvider.get());
        c.h.a.b.e.m.m.a.a(createLinkHandler, "Cannot return null from a non-@Nullable @Provides method");
        return createLinkHandler;
    }
}
