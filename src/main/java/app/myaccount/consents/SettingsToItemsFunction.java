/*
 * Maps each MyAccountSettings to a Single that builds the settings items lazily through
 * ConsentItemsCallable, using the presenter's configuration provider read at apply time.
 */
package app.myaccount.consents;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SettingsToItemsFunction<T, R> implements Function {
    public final MyAccountPresenter presenter;

    public SettingsToItemsFunction(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public Object apply(Object obj) {
        MyAccountSettings myAccountSettings = (MyAccountSettings) obj;
        MyAccountConfigurationProvider myAccountConfigurationProvider = this.presenter.myAccountConfigurationProvider;
        Single items = Single.fromCallable(new ConsentItemsCallable(myAccountConfigurationProvider, myAccountSettings));
        return items;
    }
}
