/*
 * Shows the GDPR consent text with agree and disagree buttons and forwards presses on them to a
 * GdprConsentPresenter. initViews logs the screen entry, binds the views and builds the last
 * paragraph around a coloured, underlined link. It then registers two ways to enable the buttons:
 * the scroll view's bottom-reached callback, and a one-time layout check for text that already
 * fits on screen. The disagree confirmation dialog sends its buttons to DisagreeContinueAction and
 * DisagreeCancelAction.
 */
package com.ixtatix.consent.ui.gdpr

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.consent.navigation.ConsentColorIds
import app.consent.navigation.ConsentLayoutIds
import consent.navigation.ConsentNavigationIds
import consent.navigation.ConsentStringIds
import consent.gdpr.ui.ButtonWidthListener
import consent.gdpr.ui.GdprConsentFragmentArgs
import consent.gdpr.ui.GdprConsentPresenter
import consent.gdpr.ui.PrivacyPolicyTouchListener
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.ui.base.BaseFragment
import ui.dialog.DialogClickListener
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.components.RemoteControlScrollView
import javax.inject.Inject

internal class GdprConsentFragment : BaseFragment(), NavControllerProvider,
    ArgumentsProvider<GdprConsentFragmentArgs> {

    lateinit var lastParagraph: TextView
    lateinit var agreeButton: Button
    private lateinit var disagreeButton: Button
    lateinit var bottomButtonsContainer: View
    private lateinit var contentScroll: RemoteControlScrollView

    override fun getLayoutResId(): Int = ConsentLayoutIds.fragment_consent

    @Inject
    lateinit var presenter: GdprConsentPresenter

    override fun getLifecycleHelper(): GdprConsentPresenter = presenter

    private val navArgs: GdprConsentFragmentArgs by navArgs()

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        DataLoggingLoggerWrapper.getInstance().log(
            requireActivity(),
            ScreenEnteredEvent(
                ScreenIdentifier.GDPR_CONSENT,
                ScreenIdentifierHolder.screenIdentifier
            )
        )
        // This is set only after logging, so the event gets the holder's value from before this
        // screen.
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.GDPR_CONSENT
        // If view is null, nothing is bound, and the lateinit access on the next line throws.
        view?.run {
            lastParagraph = findViewById(ConsentNavigationIds.consentLastParagraph)
            agreeButton = findViewById(ConsentNavigationIds.consentButtonAgree)
            disagreeButton = findViewById(ConsentNavigationIds.consentButtonDisagree)
            bottomButtonsContainer = findViewById(ConsentNavigationIds.bottomButtonsContainer)
            contentScroll = findViewById(ConsentNavigationIds.consentContentScroll)
        }
        agreeButton.setOnClickListener { presenter.onAgree() }
        disagreeButton.setOnClickListener { presenter.onDisagree() }
        bottomButtonsContainer.viewTreeObserver.addOnGlobalLayoutListener(
            ButtonWidthListener(bottomButtonsContainer, this)
        )
        // Either this callback or ParagraphVisibilityListener turns the buttons on. Both only set
        // isEnabled to true, so if both fire the assignment just repeats.
        contentScroll.onBottomReachedListener = { enableButtons() }
        // The final text is before-link, a space, the link, a space, then after-link.
        lastParagraph.text = getString(ConsentStringIds.ifttt_consent_paragraph_third_before_link)
        // The spans cover only the link text, from 0 to length, and are exclusive at both ends, so
        // characters inserted at its edges are not styled.
        SpannableString(getString(ConsentStringIds.ifttt_consent_paragraph_third_link)).apply {
            setSpan(
                ForegroundColorSpan(requireContext().getColor(ConsentColorIds.consent_link_color)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also { linkString ->
            lastParagraph.append(" ")
            lastParagraph.append(linkString)
            lastParagraph.append(" ")
            lastParagraph.append(getString(ConsentStringIds.ifttt_consent_paragraph_third_after_link))
        }
        // The paragraph has no clickable span, so taps go through this touch listener. This is why
        // the ClickableViewAccessibility lint check is suppressed on initViews.
        lastParagraph.setOnTouchListener(PrivacyPolicyTouchListener(this))
        // This is registered after the paragraph text is complete, so the layout check measures
        // the full paragraph.
        contentScroll.viewTreeObserver.addOnGlobalLayoutListener(
            ParagraphVisibilityListener(contentScroll, this)
        )
    }

    override fun getNavController(): NavController = findNavController()

    override fun releaseViews() {}

    override fun getArguments2(): GdprConsentFragmentArgs = navArgs

    fun showDisagreeConfirmPopup() {
        // The dialog is cancelable, so back or an outside tap closes it without running either
        // action.
        val dialog: Dialog = AlertDialog.Builder(requireActivity())
            .setMessage(ConsentStringIds.consent_disagree_alert_message)
            .setPositiveButton(ConsentStringIds.text_continue, DialogClickListener(DisagreeContinueAction(this)))
            .setNegativeButton(ConsentStringIds.text_cancel, DialogClickListener(DisagreeCancelAction))
            .setCancelable(true)
            .create()
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Enables the buttons once the last paragraph is fully inside the visible part of the scroll view.
    private class ParagraphVisibilityListener(
        private val view: View,
        private val fragment: GdprConsentFragment
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // The listener removes itself first, so only the first global layout is checked. Later
            // layouts leave the buttons to the scroll callback.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val scrollView: FrameLayout = fragment.contentScroll
            val viewToBeVisible: View = fragment.lastParagraph
            // The drawing rect holds the visible area in scroll coordinates. For example, with top
            // 0 and bottom 1200, a paragraph at y 900 with height 200 ends at 1100 and enables the
            // buttons. With height 400 it ends at 1300, so nothing happens yet.
            Rect().also(scrollView::getDrawingRect).apply {
                val viewTop = viewToBeVisible.y
                val viewBottom = viewToBeVisible.height + viewTop
                if (top <= viewTop && bottom >= viewBottom) {
                    fragment.enableButtons()
                }
            }
        }

    }

    private companion object {

        /**
         * This only switches the buttons on; nothing in this file disables them again.
         */
        fun GdprConsentFragment.enableButtons() {
            agreeButton.isEnabled = true
            disagreeButton.isEnabled = true
        }
    }
}
