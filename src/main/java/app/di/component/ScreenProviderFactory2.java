/*
 * On each get(), takes an AlviRoSupport and a FitnessDependencies from the providers and passes
 * them to ConsentProvides.provideFitnessStatusCacheClearModel. It returns the FitnessStartupModels
 * after the null check with the standard @Provides message. The AlviRoSupport is the type
 * AlviRoModule.createFitnessInteractor builds.
 */
package app.di.component;

import app.startup.FitnessStartupModels;
import app.util.helpers.CommonHelpers;
import alviro.usecase.FitnessDependencies;
import alviro.usecase.AlviRoSupport;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenProviderFactory2 implements Factory {
    public final Provider<AlviRoSupport> fitnessProvider;
    public final Provider<FitnessDependencies> settingsProvider;

    public ScreenProviderFactory2(Provider<AlviRoSupport> fitnessProvider, Provider<FitnessDependencies> settingsProvider) {
        this.fitnessProvider = fitnessProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FitnessStartupModels fitnessProps = ConsentProvides.provideFitnessStatusCacheClearModel(this.fitnessProvider.get(), this.settingsProvider.get());
        CommonHelpers.checkNotNullMessage(fitnessProps, "Cannot return null from a non-@Nullable @Provides method");
        return fitnessProps;
    }
}
