package app.myaccount.consents;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import unnamed.SwitchConsumer;
import app.auth.signup.ActionStateMapper;
import app.auth.signup.AuthActionFilter;
import app.auth.signup.AuthenticationSignOutModel;
import app.userstate.PreSignOutAction;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableMergeIterable;

import java.util.ArrayList;

/**
 * Runs the pre-sign-out actions and then the sign-out. It only proceeds when the emitted Boolean
 * is true.
 */
public final class PreSignOutFunction<T, R> implements Function {
    public final MyAccountPresenter presenter;

    public PreSignOutFunction(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public Object apply(Object obj) {
        // Unboxing in the check below throws if the emitted value is null.
        Boolean bool = (Boolean) obj;
        // A false value stops here with NoNetworkError, before any pre-sign-out action runs.
        if (!bool) {
            throw NetworkError.NoNetworkError.INSTANCE;
        }
        AuthenticationSignOutModel signOutModel = this.presenter.authenticationSignOutModel;
        Iterable actions = signOutModel.preSignOutActions.actions;
        ArrayList list = new ArrayList<>(e0.b.b0.i.b.a(actions, 10));
        // Failures of individual pre-sign-out actions do not stop the sign-out.
        for (PreSignOutAction action : (Iterable<PreSignOutAction>) actions) {
            list.add(action.perform().onErrorComplete());
        }
        ObjectHelper.requireNonNull(list, "sources is null");
        // The merged Completable subscribes to all actions together and completes once every one
        // has finished. An empty list completes at once.
        Completable merged = new CompletableMergeIterable(list);
        e0.b.i signOut = merged.a(signOutModel.userState.signOut()).a(AuthActionFilter.INSTANCE)
                .f(new ActionStateMapper<>(signOutModel)).c(new SwitchConsumer(0, signOutModel))
                .c(new SwitchConsumer(1, signOutModel));
        Completable completable = new e0.b.b0.e.c.j<>(signOut).b(signOutModel.schedulersProvider.io());
        return completable.a(this.presenter.signOutCompletion.get());
    }
}
