/*
 * Supplies a CounselingTranslationsRepository on each get() by reading the CounselingFragment from
 * its provider and passing it to CounselingModule.provideRepository. That method builds the
 * repository from the fragment's Resources, and a new repository is created on every call.
 */
package app.counseling.di;

import com.ixtatix.remotecontrol.presentation.counseling.CounselingFragment;
import com.ixtatix.remotecontrol.repository.counseling.CounselingTranslationsRepository;

public final class RepositoryFactory implements d0.b.b {
  public final f0.a.a<CounselingFragment> fragmentProvider;

  public RepositoryFactory(f0.a.a<CounselingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    CounselingTranslationsRepository provider = CounselingModule.provideRepository(fragmentProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
