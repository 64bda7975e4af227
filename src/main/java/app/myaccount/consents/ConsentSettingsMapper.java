/*
 * Turns the pair of consent state and country string into a MyAccountSettings, attaching a new
 * MyAccountEventHandler bound to the presenter each time.
 */
package app.myaccount.consents;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountEventHandler;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class ConsentSettingsMapper<T, R> implements Function<T, R> {
    public final MyAccountPresenter presenter;

    public ConsentSettingsMapper(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public Object apply(Object obj) {
        // A non-Pair input, or elements of other types, fail here with ClassCastException; the
        // first element must be the ConsentsState and the second the String.
        Pair pair = (Pair) obj;
        ConsentsState consentsState = (ConsentsState) pair.component1();
        String str = (String) pair.component2();
        return new MyAccountSettings(consentsState, str, new MyAccountEventHandler(this.presenter));
    }
}
