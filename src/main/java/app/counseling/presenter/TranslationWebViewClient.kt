/*
 * After a page finishes loading, this client hands the page the full translation JSON and the
 * page's name through a JavaScript call, then reads that page's "page-title" from the same JSON
 * and announces it for accessibility. Every link navigation is loaded back into the same WebView.
 */
package app.counseling.presenter

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONException
import org.json.JSONObject

class TranslationWebViewClient(val presenter: CounselingPresenter) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // A null URL skips both the script injection and the announcement.
        url?.let { pageUrl ->
            view?.loadUrl(
                StringBuilder("javascript:setTranslatedText(")
                    .append(presenter.translationRepository.translationsJson)
                    .append(",\"").append(presenter.toPageName(pageUrl))
                    .append("\")").toString()
            )

            val announcementString = view?.let {
                val pageName = presenter.toPageName(pageUrl)
                // A page without a translated title announces an empty text
                try {
                    // get throws JSONException when the page name is not a key, and the indexed
                    // lookup below throws it when "page-title" is absent; either way the result is
                    // null and the announcement is the empty string.
                    val translationJsonObject =
                        JSONObject(
                            presenter.translationRepository.translationsJson
                        ).get(pageName) as JSONObject
                    translationJsonObject["page-title"]?.toString()
                } catch (e: JSONException) {
                    null
                }
            } ?: ""

            view?.announceForAccessibility(announcementString)
        }
    }

    /**
     * Returning true marks the navigation as handled here, and the URL is loaded into this same
     * view.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        return true
    }
}
