package com.ixtatix.remotecontrol.presentation.htmlViewer

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.htmlviewer.HtmlViewerFragmentArgs
import app.htmlviewer.HtmlViewerFragmentBase
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import com.weldefen.remotecontrol.R

/**
 * Shows a web page inside the app (the open-source software list of "About this app"): the page
 * of the navigation argument "htmlViewerArgs" ([HtmlViewerArguments]).
 */
class HtmlViewerFragment : BaseFragment() {

    lateinit var presenter: HtmlViewerFragmentBase

    override fun getLayoutResId(): Int = R.layout.fragment_html_viewer

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        val arguments = HtmlViewerFragmentArgs.fromBundle(requireArguments()).htmlViewerArgs
        requireView().requireViewById<TextView>(R.id.htmlViewerTitle).setText(
            when (arguments.viewType) {
                HtmlViewerArguments.ViewType.SOUP_LIST -> R.string.settings_aboutapp_opensource
                else -> R.string.app_name
            }
        )
        requireView().requireViewById<WebView>(R.id.htmlViewerWebView).apply {
            // links of the page open inside the viewer
            webViewClient = WebViewClient()
            loadUrl(arguments.webUri)
        }
    }
}
