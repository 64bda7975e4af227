/*
 * Derives an IftttLogRepository from the AppDatabase through
 * AppProvidersModule.provideIftttLogRepository, fetching the database from its provider and
 * calling the module method on every get().
 */
package app.di.component;

import app.ifttt3.IftttLogRepository;
import app.util.helpers.CommonHelpers;
import com.ixtatix.remotecontrol.repository.database.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class DatabaseDaoFactory implements Factory<IftttLogRepository> {
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IftttLogRepository get() {
    // No repository is stored here, so repeat calls give whatever the module method returns each
    // time.
    IftttLogRepository instance = AppProvidersModule.provideIftttLogRepository(databaseProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
