/*
 * Supplies CodeInputDependencies on demand. Each get() fetches the fragment and the linking
 * navigator from its two fields and hands them to CodeInputModule.provideCodeInputNavigator.
 */
package app.linking.codeinput.di;

import app.linking.LinkingNavigator;
import app.linking.codeinput.CodeInputDependencies;

import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;

import d0.b.b;
import f0.a.a;

public final class CodeInputNavigatorFactory implements b {
    public final a<VelnoMexCodeInputFragment> fragmentProvider;
    public final a<LinkingNavigator> linkingNavigatorProvider;

    public CodeInputNavigatorFactory(a<VelnoMexCodeInputFragment> fragmentProvider, a<LinkingNavigator> linkingNavigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.linkingNavigatorProvider = linkingNavigatorProvider;
    }

    @Override
    public Object get() {
        // Both values are fetched again on every call, so each get() builds a separate
        // CodeInputDependencies around what the fields yield at that moment.
        CodeInputDependencies provideCodeInputNavigator = CodeInputModule.provideCodeInputNavigator(this.fragmentProvider.get(), this.linkingNavigatorProvider.get());
        c.h.a.b.e.m.m.a.a(provideCodeInputNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideCodeInputNavigator;
    }
}
