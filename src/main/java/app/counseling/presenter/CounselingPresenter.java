/*
 * Holds the translations repository and the asset URL of the counseling index page, and turns page
 * URLs into page names.
 */
package app.counseling.presenter;

import android.net.Uri;

import app.ui.base.LifecycleHelper;

import com.ixtatix.remotecontrol.repository.counseling.CounselingTranslationsRepository;

import g0.j.b.g;

public final class CounselingPresenter extends LifecycleHelper {
  public final CounselingTranslationsRepository translationRepository;
  public final String indexUrl;

  public CounselingPresenter(CounselingTranslationsRepository translationRepository) {
    super();
    this.translationRepository = translationRepository;
    this.indexUrl = "file:///android_asset/index.html";

  }

  // Maps a page URL to its page name; the index page and non-HTML paths fall back to the default page.
  public final String toPageName(String $this$toUri) {
    g.d($this$toUri, "$this$toUri");
    Uri uriString = Uri.parse($this$toUri);
    g.a(uriString, "Uri.parse(this)");
    String uri = uriString.getLastPathSegment();
    return uri != null && !g0.p.g.a((CharSequence) uri, (CharSequence) "index", false, 2)
        && g0.p.g.a(uri, ".html", false, 2) ?
        g0.p.g.a(uri, ".html", "", false, 4) :
        "MakingTheMostOfIt";
  }
}
