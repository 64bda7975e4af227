/*
 * Holds static builders for the About screen, each turning dependencies the caller has already
 * resolved into a new instance. The fragment feeds four of the five builders:
 * providePdfViewerNavigator turns it and a ConsentComponent into a LinkHandler, and
 * provideAboutAppNavigator pairs it with such a handler as a PdfViewerRouter. providePresenter
 * then combines the fragment and router with download, network and scheduler collaborators.
 */
package about.di;

import android.content.Context;

import app.common.view.DialogHolder;
import app.consent.model.FileDownloadUseCase;
import app.consent2.ConsentComponent;
import app.consent2.LinkHandler;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import settings.about.navigation.AboutAppPresenter;
import settings.about.navigation.AboutAppWiring;
import settings.about.navigation.PdfViewerRouter;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

public abstract class AboutModule {

	public static final AboutAppWiring provideAboutAppView (AboutAppFragment aboutAppFragment) {
		return new AboutAppWiring(aboutAppFragment);
	}

	public static final PdfViewerRouter provideAboutAppNavigator(
		AboutAppFragment view, LinkHandler pdfViewerNavigator
	) {
		return new PdfViewerRouter(view, pdfViewerNavigator);
	}

	public static final AboutAppPresenter providePresenter(
		AboutAppFragment view,
		PdfViewerRouter navigator,
		FileDownloadUseCase downloadPrivacyPolicyModel,
		NetworkStatusGate networkChangeModel,
		SchedulersProvider schedulersProvider
	) {
		return new AboutAppPresenter(
			view,
			navigator,
			downloadPrivacyPolicyModel,
			networkChangeModel,
			schedulersProvider
		);
	}

	public static final LinkHandler providePdfViewerNavigator(
		AboutAppFragment view,
		ConsentComponent navigatorProvider
	) {
		// The context is read from the fragment when this provider runs, so the LinkHandler can
		// only be built while the fragment can supply one.
		final Context context = view.requireContext();
		return navigatorProvider.createLinkHandler(context, view);
	}

	public static final DialogHolder provideDefaults() {
		return new DialogHolder();
	}
}
