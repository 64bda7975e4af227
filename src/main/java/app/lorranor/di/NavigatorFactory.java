package app.lorranor.di;

import app.lorranor.advanced.LorranorNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the LorranorNavigator from the MainActivity. The activity provider is resolved on each
 * get(), so each navigator takes whatever activity that provider returns at that moment.
 */
public final class NavigatorFactory implements Factory<LorranorNavigator> {
    public final Provider<MainActivity> mainActivityProvider;

    public NavigatorFactory(Provider<MainActivity> mainActivityProvider) {
        this.mainActivityProvider = mainActivityProvider;
    }

    @Override
    public LorranorNavigator get() {
        LorranorNavigator createLorranorNavigator = LorranorModule.createLorranorNavigator(this.mainActivityProvider.get());
        CommonHelpers.checkNotNull(createLorranorNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorNavigator;
    }
}
