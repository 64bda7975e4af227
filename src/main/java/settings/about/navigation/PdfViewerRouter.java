/*
 * Forwards link handling to another LinkHandler. It also exposes the NavControllerProvider that
 * AboutAppPresenter uses to navigate to the HTML viewer.
 */
package settings.about.navigation;

import app.consent2.LinkHandler;
import app.consent2.NavControllerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerRouter implements LinkHandler {
    public final LinkHandler pdfViewerNavigator;
    public final NavControllerProvider view;

    public PdfViewerRouter(NavControllerProvider navControllerProvider, LinkHandler linkHandler) {
        Intrinsics.checkNotNullParameter(navControllerProvider, "view");
        Intrinsics.checkNotNullParameter(linkHandler, "pdfViewerNavigator");
        this.view = navControllerProvider;
        this.pdfViewerNavigator = linkHandler;
    }

    @Override // app.consent2.LinkHandler
    public void handleLink(String str) {
        // A null path throws before delegation; otherwise the path is passed on unchanged.
        Intrinsics.checkNotNullParameter(str, "filePath");
        this.pdfViewerNavigator.handleLink(str);
    }
}
