/*
 * Supplies a CounselingPresenter on each get() by reading a CounselingTranslationsRepository from
 * its single provider and passing it to CounselingModule.providePresenter. The presenter is not
 * cached, so each call yields a new instance.
 */
package app.counseling.di;

import app.counseling.presenter.CounselingPresenter;

import com.ixtatix.remotecontrol.repository.counseling.CounselingTranslationsRepository;

public final class PresenterFactory implements d0.b.b {
  public final f0.a.a<CounselingTranslationsRepository> repositoryProvider;

  public PresenterFactory(f0.a.a<CounselingTranslationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    CounselingPresenter provider = CounselingModule.providePresenter(repositoryProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
