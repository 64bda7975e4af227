/*
 * Builds, through static methods, the objects the code input screen needs, and each factory class
 * in this package calls one of these methods from its get(). Every method constructs a new object
 * on each call. The presenter method joins the fragment, the fragment's arguments, the validator,
 * the linking model, the state store, the navigator object and the schedulers into one
 * CodeInputPresenter.
 */
package app.linking.codeinput.di;

import app.common.view.DialogHolder;
import app.linking.LinkingNavigator;
import app.linking.codeinput.CodeInputDependencies;
import app.linking.codeinput.CodeInputPresenter;
import app.linking.codeinput.state.CodeInputResultHelper;
import linking.di.LinkingDependencies;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;

/*
    Factory methods for the code input screen's navigator, code validator,
    presenter and dialog holder.
 */

public abstract class CodeInputModule {

    /**
     * The fragment and the linking navigator are paired into one CodeInputDependencies, which
     * provideCodeInputPresenter later takes as its codeInputNavigator.
     */
    public static final CodeInputDependencies provideCodeInputNavigator(VelnoMexCodeInputFragment navigableView, LinkingNavigator linkingNavigator) {
        return new CodeInputDependencies(navigableView, linkingNavigator);
    }

    public static final CodeInputResultHelper provideLinkingCodeValidator() {
        return new CodeInputResultHelper();
    }

    public static final CodeInputPresenter provideCodeInputPresenter(VelnoMexCodeInputFragment velnoMexCodeInputFragment, CodeInputResultHelper linkingCodeValidator, LinkingDependencies linkingModel, PendingLinkingCodeStore velnoMexStateModel, CodeInputDependencies codeInputNavigator, SchedulersProvider schedulersProvider) {
        // The fragment goes in twice: once as the view, and once through getArguments2() for the
        // presenter's arguments, which are read here, when the presenter is built.
        return new CodeInputPresenter(velnoMexCodeInputFragment, velnoMexCodeInputFragment.getArguments2(), linkingCodeValidator, linkingModel, velnoMexStateModel, codeInputNavigator, schedulersProvider);
    }

    public static final DialogHolder provideTracker() {
        return new DialogHolder();
    }

}
