/*
 * Builds an AboutNavigator on each get() call by taking the About fragment from viewProvider and
 * passing it to AboutModule.provideAboutNavigator.
 */
package about.di2;

import about.presentation.AboutNavigator;

import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;

public final class AboutNavigatorFactory implements d0.b.b {
    public final f0.a.a<VelnoMexAboutFragment> viewProvider;
  
    public AboutNavigatorFactory(f0.a.a<VelnoMexAboutFragment> viewProvider) {
        this.viewProvider = viewProvider;
    }
  
    @Override
    public Object get() {
        // provideAboutNavigator calls new AboutNavigator, so every get() yields a separate
        // navigator even when viewProvider hands back the same fragment.
        AboutNavigator navigator = AboutModule.provideAboutNavigator(this.viewProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
