/*
 * Supplies a CodeInputPresenter on demand by pulling six values from its fields and passing them
 * to CodeInputModule.provideCodeInputPresenter. The constructor takes them in the order fragment,
 * validator, model, state, navigator, schedulers. That order differs from the order the fields are
 * declared in, but it matches the module method's parameters, and get() keeps it.
 */
package app.linking.codeinput.di;

import app.linking.codeinput.CodeInputDependencies;
import app.linking.codeinput.CodeInputPresenter;
import app.linking.codeinput.state.CodeInputResultHelper;
import linking.di.LinkingDependencies;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;

import d0.b.b;
import f0.a.a;

public final class CodeInputPresenterFactory implements b {
    public final a<VelnoMexCodeInputFragment> fragmentProvider;
    public final a<LinkingDependencies> modelProvider;
    public final a<CodeInputDependencies> navigatorProvider;
    public final a<PendingLinkingCodeStore> stateProvider;
    public final a<SchedulersProvider> schedulersProvider;
    public final a<CodeInputResultHelper> validatorProvider;

    public CodeInputPresenterFactory(a<VelnoMexCodeInputFragment> fragmentProvider, a<CodeInputResultHelper> validatorProvider, a<LinkingDependencies> modelProvider, a<PendingLinkingCodeStore> stateProvider, a<CodeInputDependencies> navigatorProvider, a<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.validatorProvider = validatorProvider;
        this.modelProvider = modelProvider;
        this.stateProvider = stateProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Every call fetches all six values again and yields a new presenter, because the module
        // method constructs one each time; the one fragment value serves as both view and argument
        // source.
        CodeInputPresenter provideCodeInputPresenter = CodeInputModule.provideCodeInputPresenter(this.fragmentProvider.get(), this.validatorProvider.get(), this.modelProvider.get(), this.stateProvider.get(), this.navigatorProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(provideCodeInputPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideCodeInputPresenter;
    }
}
