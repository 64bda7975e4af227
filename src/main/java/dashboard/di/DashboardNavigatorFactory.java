/*
 * Builds a DashboardQuestionnaireNavigator on each get() call. The dashboard fragment is combined
 * with a text handler that ConsentComponent creates for that same fragment.
 */
package dashboard.di;

import app.consent2.ConsentComponent;
import dashboard.presentation.DashboardQuestionnaireNavigator;

import com.ixtatix.velnomex.dashboard.presentation.VelnoMexDashboardFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DashboardNavigatorFactory implements b {
    public final a<VelnoMexDashboardFragment> fragmentProvider;
    public final a<ConsentComponent> navigatorProvider;

    public DashboardNavigatorFactory(a<VelnoMexDashboardFragment> fragmentProvider, a<ConsentComponent> navigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        VelnoMexDashboardFragment fragment = this.fragmentProvider.get();
        // The field is named navigatorProvider, but it supplies the ConsentComponent that creates
        // the questionnaire text handler.
        ConsentComponent consentComponent = this.navigatorProvider.get();
        g.d(fragment, "fragment");
        g.d(consentComponent, "navigatorProvider");
        // The fragment is used twice: as the NavControllerProvider and as the argument to
        // createTextHandler. createTextHandler runs again on every get().
        DashboardQuestionnaireNavigator navigator = new DashboardQuestionnaireNavigator(fragment,
                consentComponent.createTextHandler(fragment));
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

}
