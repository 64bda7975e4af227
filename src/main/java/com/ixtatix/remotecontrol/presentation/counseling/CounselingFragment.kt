/*
 * Shows a counselling web page in a WebView under a navigation bar. initViews logs the screen
 * entry, sends the toolbar's navigation button to handleBackPress, sets up the WebView with the
 * injected client and loads the presenter's index URL. Back presses go through the WebView's
 * history first. The activity gets them only when there is no history or the index page is
 * showing.
 */
package com.ixtatix.remotecontrol.presentation.counseling

import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.ViewIds
import app.counseling.presenter.CounselingPresenter
import app.dashboard.StatusBarFragment
import app.hearing.logging.ScreenIdentifierHolder
import app.logging.events.ScreenEnteredEvent
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import javax.inject.Inject

class CounselingFragment : StatusBarFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_counseling

    @Inject
    lateinit var presenter: CounselingPresenter

    @Inject
    lateinit var client: WebViewClient

    override fun getLifecycleHelper() = presenter

    override fun initViews() {
        // Log the screen entry together with the previously shown screen
        val screen = ScreenIdentifier.COUNSELLING
        DataLoggingLoggerWrapper.instance.log(
            requireActivity(),
            ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier)
        )
        // This is set only after logging, so the event names the previous screen and the next
        // screen's event will name this one.
        ScreenIdentifierHolder.screenIdentifier = screen

        requireView().findViewById<PrimaryNavigationBar>(ViewIds.navigationBar).setup {
            it.setTitle(this@CounselingFragment.getString(R.string.dashboard_counselling_name))
            it.decorate {
                it.toolbar.setNavigationOnClickListener {
                    this@CounselingFragment.handleBackPress()
                }
            }
        }

        requireView().findViewById<WebView>(ViewIds.counselingWebView).apply {

            with(settings) {
                @Suppress("SetJavaScriptEnabled")
                javaScriptEnabled = true
                @Suppress("DEPRECATION")
                allowFileAccessFromFileURLs = true
            }

            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = this@CounselingFragment.client

            loadUrl(presenter.indexUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun handleBackPress() {
        // For a null URL the safe call gives null, not false, so the activity handles back. A URL
        // containing "index" also goes to the activity, even when the WebView has history.
        if (requireView().findViewById<WebView>(ViewIds.counselingWebView).url?.contains("index") == false &&
            requireView().findViewById<WebView>(ViewIds.counselingWebView).canGoBack()
        ) {
            requireView().findViewById<WebView>(ViewIds.counselingWebView).goBack()
        } else {
            activity?.onBackPressed()
        }
    }
}
