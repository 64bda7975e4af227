package app.di.component;

import com.ixtatix.remotecontrol.presentation.account.AccountActivity;
import dagger.android.AndroidInjector;

/**
 * The injector for the [AccountActivity].
 */
@SuppressWarnings("unused")
public interface AccountActivityInjector extends AndroidInjector<AccountActivity> {
    /**
     * The factory for the injector.
     */
    interface AccountActivityInjectorBuilder extends AndroidInjector.Factory<AccountActivity> {

    }
}
