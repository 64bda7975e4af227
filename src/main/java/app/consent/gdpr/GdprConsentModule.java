/*
 * Static factory methods that build the GDPR consent screen's collaborators from its fragment.
 * provideConsentPresenter takes the consent arguments out of the fragment and builds the presenter
 * with them and the five other collaborators. providePdfNavigator asks a ConsentComponent for a
 * LinkHandler bound to the fragment and its context. The two factory classes in this package each
 * call one of these methods.
 */
package app.consent.gdpr;

import android.content.Context;

import app.consent2.ConsentComponent;
import app.consent2.LinkHandler;
import app.consent.model.FileDownloadUseCase;
import app.scheduling.SchedulersProvider;

import consent.api.ConsentUpdater;
import consent.gdpr.ui.GdprConsentPresenter;
import consent.gdpr.ui.GdprConsentFragmentArgs;
import consent.navigation2.ConsentNavigator;

import com.ixtatix.consent.ui.common.ConsentArguments;
import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;

import g0.j.b.g;

public abstract class GdprConsentModule {
  public static final GdprConsentPresenter provideConsentPresenter(GdprConsentFragment gdprConsentFragment,
      ConsentUpdater consentStateChanger, ConsentNavigator consentNavigator,
      LinkHandler pdfViewerNavigator, FileDownloadUseCase privacyPolicyModel,
      SchedulersProvider schedulersProvider) {
    g.d(gdprConsentFragment, "gdprConsentFragment");
    g.d(consentStateChanger, "consentStateChanger");
    g.d(consentNavigator, "consentNavigator");
    g.d(pdfViewerNavigator, "pdfViewerNavigator");
    g.d(privacyPolicyModel, "privacyPolicyModel");
    g.d(schedulersProvider, "schedulersProvider");
    // The fragment's arguments object must be a GdprConsentFragmentArgs; any other type makes this
    // cast throw ClassCastException. The presenter receives only the ConsentArguments taken from
    // it, not the whole arguments object.
    ConsentArguments arguments =
        ((GdprConsentFragmentArgs) gdprConsentFragment.getArguments2()).getConsentArguments();
    g.a(arguments, "gdprConsentFragment.args.consentArguments");
    return new GdprConsentPresenter(gdprConsentFragment, arguments, consentStateChanger, consentNavigator,
        pdfViewerNavigator, privacyPolicyModel, schedulersProvider);
  }

  public static final LinkHandler providePdfNavigator(GdprConsentFragment consentFragment,
      ConsentComponent navigatorProvider) {
    g.d(consentFragment, "consentFragment");
    g.d(navigatorProvider, "navigatorProvider");
    // createLinkHandler receives the fragment's context first and the fragment itself second.
    Context context = consentFragment.requireContext();
    g.a(context, "consentFragment.requireContext()");
    return navigatorProvider.createLinkHandler(context, consentFragment);
  }
}
