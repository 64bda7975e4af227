/*
 * Turns the Application into a ForegroundDetector through
 * ConsentProvides.provideBackgroundDetector, asking the Application provider again and calling
 * that method anew on every get(); no instance is kept here.
 */
package app.di.component;

import android.app.Application;
import app.network.ForegroundDetector;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ApplicationConfigFactory implements Factory<ForegroundDetector> {
  public final Provider<Application> applicationProvider;

  public ApplicationConfigFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForegroundDetector get() {
    ForegroundDetector instance = ConsentProvides.provideBackgroundDetector(applicationProvider.get());
    // The message marks a null result as not allowed for this binding.
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
