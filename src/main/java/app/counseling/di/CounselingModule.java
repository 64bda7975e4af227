/*
 * Static factory methods for the counseling screen that form a chain. The fragment's Resources
 * build a CounselingTranslationsRepository, the repository builds a CounselingPresenter, and the
 * presenter builds a TranslationWebViewClient that is returned as a plain WebViewClient. Each
 * factory class in this package wraps exactly one of these steps.
 */
package app.counseling.di;

import android.content.res.Resources;
import android.webkit.WebViewClient;

import app.counseling.presenter.CounselingPresenter;
import app.counseling.presenter.TranslationWebViewClient;

import com.ixtatix.remotecontrol.presentation.counseling.CounselingFragment;
import com.ixtatix.remotecontrol.repository.counseling.CounselingTranslationsRepository;

import g0.j.b.g;

public abstract class CounselingModule {
  public static final CounselingPresenter providePresenter(CounselingTranslationsRepository repository) {
    g.d(repository, "repository");
    return new CounselingPresenter(repository);
  }

  public static final CounselingTranslationsRepository provideRepository(CounselingFragment fragment) {
    g.d(fragment, "fragment");
    Resources resources = fragment.getResources();
    g.a(resources, "fragment.resources");
    return new CounselingTranslationsRepository(resources);
  }

  public static final WebViewClient provideWebViewClient(CounselingPresenter presenter) {
    g.d(presenter, "presenter");
    return new TranslationWebViewClient(presenter);
  }
}
