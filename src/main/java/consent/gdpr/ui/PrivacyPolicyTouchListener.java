/*
 * Opens the privacy policy when a touch lands on its link text in the GDPR screen's last
 * paragraph. On a press, it maps the touch point to a character offset and compares that offset
 * with a range computed from the lengths of two string resources. A hit asks the presenter's
 * FileDownloadUseCase for the downloaded file, shows the activity-level loader while it runs, and
 * passes the resulting string to the LinkHandler.
 */
package consent.gdpr.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;

import consent.navigation.ConsentStringIds;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyTouchListener implements View.OnTouchListener {
    public final GdprConsentFragment fragment;

    public PrivacyPolicyTouchListener(GdprConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is tested; moves and
        // releases are ignored.
        if (event != null && event.getAction() == 0) {
            TextView lastParagraph = this.fragment.lastParagraph;
            if (lastParagraph == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentLastParagraph");
                throw null;
            }
            int characterPosition = lastParagraph.getOffsetForPosition(event.getX(), event.getY());
            // Each +1 skips one separating character after a text. With a 20-character lead-in and
            // a 14-character link, borderStart is 21 and borderEnd is 36 (exclusive), so offsets
            // 21 to 35 count as the link.
            int borderStart = this.fragment.getString(ConsentStringIds.ifttt_consent_paragraph_third_before_link).length() + 1;
            int borderEnd = this.fragment.getString(consent.navigation.ConsentStringIds.ifttt_consent_paragraph_third_before_link).length() + 1 + this.fragment.getString(consent.navigation.ConsentStringIds.ifttt_consent_paragraph_third_link).length() + 1;
            // The touch falls on the privacy policy link inside the last paragraph
            if (borderStart <= characterPosition && borderEnd > characterPosition) {
                GdprConsentPresenter presenter = this.fragment.getPresenter();
                Maybe<String> download = presenter.privacyPolicyModel.getDownloadedFile().observeOn(presenter.schedulersProvider.mainThread()).doOnSubscribe(new ShowActivityLoaderConsumer(presenter));
                HideActivityLoaderAction hideLoader = new HideActivityLoaderAction(presenter);
                Maybe<String> downloadWithLoader = download.doFinally(hideLoader);
                Intrinsics.checkExpressionValueIsNotNull(downloadWithLoader, "privacyPolicyModel.downl\u2026y { view.hideProgress() }");
                // the downloaded privacy policy opens in the PDF viewer; a failed download is only logged
                presenter.addDisposable(downloadWithLoader.subscribe(presenter.pdfViewerNavigator::handleLink,
                        error -> android.util.Log.w("GdprConsent", "openPrivacyPolicy() failed: " + error)));
            }
        }
        // Returning false leaves the event unconsumed, so the TextView still handles it normally.
        return false;
    }
}
