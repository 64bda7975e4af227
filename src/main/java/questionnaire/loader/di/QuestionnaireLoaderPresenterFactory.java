/*
 * Builds a new QuestionnaireLoaderPresenter on every get() call, resolving all five providers at
 * that moment rather than at construction. The fragment is used only to read its arguments through
 * getArguments2(), which become the presenter's first constructor argument. The other four
 * provided objects are passed straight through.
 */
package questionnaire.loader.di;

import app.velnomex.state.config.PendingLinkingCodeStore;
import app.questionnaire.Navigator;
import c.a.v0.state.QuestionnaireController;
import app.scheduling.SchedulersProvider;

import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderFragment;
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderPresenter;

import d0.b.Factory;

import f0.a.Provider;

import g0.j.b.Intrinsics;

public final class QuestionnaireLoaderPresenterFactory implements Factory {
    public final Provider<QuestionnaireLoaderFragment> fragmentProvider;
    public final Provider<PendingLinkingCodeStore> clinicStateModelProvider;
    public final Provider<QuestionnaireController> satisfactionModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<Navigator> navigatorProvider;

    /**
     * The parameter order differs from both the field order and the presenter's constructor order,
     * so callers that wire by position must follow this signature.
     */
    public QuestionnaireLoaderPresenterFactory(Provider<QuestionnaireLoaderFragment> fragmentProvider, Provider<QuestionnaireController> satisfactionModelProvider, Provider<Navigator> navigatorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<PendingLinkingCodeStore> clinicStateModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.satisfactionModelProvider = satisfactionModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
        this.clinicStateModelProvider = clinicStateModelProvider;
    }

    /**
     * Returns Object because the Factory interface is raw, so callers cast the result to
     * QuestionnaireLoaderPresenter.
     */
    @Override
    public Object get() {
        // All five providers are invoked before any Intrinsics.d call.
        QuestionnaireLoaderFragment questionnaireLoaderFragment = this.fragmentProvider.get();
        QuestionnaireController questionnaireController = this.satisfactionModelProvider.get();
        Navigator navigator = this.navigatorProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProvider.get();
        PendingLinkingCodeStore pendingLinkingCodeStore = this.clinicStateModelProvider.get();
        Intrinsics.d(questionnaireLoaderFragment, "argumentsProvider");
        Intrinsics.d(questionnaireController, "satisfactionModel");
        Intrinsics.d(navigator, "navigator");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        Intrinsics.d(pendingLinkingCodeStore, "velnoMexStateModel");
        // The presenter takes its arguments in the order arguments, controller, navigator, store,
        // schedulers, which differs from this factory's constructor order.
        QuestionnaireLoaderPresenter presenter = new QuestionnaireLoaderPresenter(questionnaireLoaderFragment.getArguments2(), questionnaireController, navigator, pendingLinkingCodeStore, schedulersProvider);
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
