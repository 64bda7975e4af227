/*
 * Serves as the your-account screen's LinkHandler by passing every non-null file path straight to
 * the LinkHandler it was built with; a null path ends in throw null.
 */
package app.account;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

import app.consent2.LinkHandler;

public final class YourAccountNavigator implements LinkHandler {
    public final YourAccountFragment view;
    public final LinkHandler pdfViewerNavigator;

    /**
     * Both arguments are required, and the fragment is checked first.
     */
    public YourAccountNavigator(YourAccountFragment yourAccountFragment, LinkHandler linkHandler) {
        if (yourAccountFragment == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (linkHandler != null) {
            this.view = yourAccountFragment;
            this.pdfViewerNavigator = linkHandler;
        } else {
            g0.j.b.g.d("pdfViewerNavigator");
            throw null;
        }
    }

    @Override
    public void handleLink(String str) {
        // Apart from this null check, handleLink adds no behaviour of its own.
        if (str != null) {
            this.pdfViewerNavigator.handleLink(str);
        } else {
            g0.j.b.g.d("filePath");
            throw null;
        }
    }
}
