/*
 * Implements ConsentComponent by handing out Navigator objects under whichever callback interface
 * the caller asks for, plus a PdfOpener for links. Every call creates a new object bound to the
 * given host and nothing is cached, so two calls for the same fragment give two independent
 * Navigators.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;

import app.ui.base.BaseFragment;
import app.consent2.ConsentComponent;
import app.consent2.ConsentUpdater;
import app.consent2.CountryCodeSelector;
import app.consent2.Dismissible;
import app.consent2.LinkHandler;
import app.consent2.NavControllerProvider;
import app.consent2.StringCallback;
import app.consent2.TextHandler;
import app.pdfviewer.ContextHolder;

public final class NavigatorFactory implements ConsentComponent {
    @Override
    public TextHandler createTextHandler(BaseFragment baseFragment) {
        return new Navigator(baseFragment);
    }

    @Override
    public ConsentUpdater presenterForActivity(Activity activity) {
        // This is the only method here that binds a Navigator to an Activity; the others bind it
        // to a BaseFragment.
        return new Navigator(activity);
    }

    @Override
    public LinkHandler createLinkHandler(Context context, NavControllerProvider navControllerProvider) {
        // The same Context goes to PdfOpener directly and also into the ContextHolder it uses for
        // the package query and the file URI.
        return new PdfOpener(context, navControllerProvider, new ContextHolder(context));
    }

    @Override
    public ConsentUpdater presenterForHost(BaseFragment baseFragment) {
        return new Navigator(baseFragment);
    }

    @Override
    public StringCallback createStringCallback(BaseFragment baseFragment) {
        return new Navigator(baseFragment);
    }

    @Override
    public Dismissible createDismissible(BaseFragment baseFragment) {
        return new Navigator(baseFragment);
    }

    @Override
    public CountryCodeSelector createCountryCodeSelector(BaseFragment baseFragment) {
        return new Navigator(baseFragment);
    }
}
