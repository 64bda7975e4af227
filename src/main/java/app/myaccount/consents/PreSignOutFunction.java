/*
 * Turns a boolean into the sign-out Completable. False fails at once with NoNetworkError. True
 * runs every pre-sign-out action at the same time, then asks the authentication repository for a
 * token, maps the filtered result to a user state and stores it, and on SignedOut clears the
 * stored e-mail. The whole chain is subscribed on the io scheduler and is followed by the
 * presenter's sign-out completion.
 */
package app.myaccount.consents;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import app.auth.signup.ActionStateMapper;
import app.auth.signup.AuthActionFilter;
import app.auth.signup.AuthDependencies;
import app.userstate.SignOutSource;
import app.userstate.SignedOut;
import app.userstate.UserState;
import io.reactivex.Maybe;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableMergeIterable;

import java.util.ArrayList;

public final class PreSignOutFunction<T, R> implements Function {
    public final MyAccountPresenter presenter;

    public PreSignOutFunction(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // Throwing inside an Rx Function makes the stream that called it end with this error, so
        // no sign-out work starts.
        if (!bool) {
            throw NetworkError.NoNetworkError.INSTANCE;
        }
        AuthDependencies signOutModel = this.presenter.authenticationSignOutModel;
        Iterable actions = signOutModel.preSignOutActions.actions;
        ArrayList list = new ArrayList<>(e0.b.b0.i.b.a(actions, 10));
        // Failures of individual pre-sign-out actions do not stop the sign-out.
        for (SignOutSource action : (Iterable<SignOutSource>) actions) {
            list.add(action.signOut().onErrorComplete());
        }
        ObjectHelper.requireNonNull(list, "sources is null");
        // The merge subscribes to all sources together and completes when every one has completed;
        // an empty action list completes at once.
        Completable merged = new CompletableMergeIterable(list);
        // The sign-in client removes its accounts; the resulting state (SignedOut) is set as the
        // user state, and the stored e-mail is cleared once signed out.
        Maybe<UserState> states = merged.andThen(signOutModel.authenticationRepository.obtainTokenFromConfiguration()).filter(AuthActionFilter.INSTANCE)
                .map(new ActionStateMapper<com.ixnovik.auth.domain.AuthenticationAction, UserState>(signOutModel));
        Maybe<UserState> signOut = states.doOnSuccess(signOutModel.userStateChanger::setUserState)
                .doOnSuccess(state -> { if (state instanceof SignedOut) signOutModel.userEmailRepository.clearUserEmail(); });
        // subscribeOn moves the subscription of the whole chain, including the pre-sign-out
        // actions, onto the io scheduler.
        Completable completable = signOut.ignoreElement().subscribeOn(signOutModel.schedulersProvider.io());
        // signOutCompletion is read when apply runs but starts only after sign-out completes; a
        // result dropped by the filter still completes, so it runs then too.
        return completable.andThen(this.presenter.signOutCompletion.get());
    }
}
