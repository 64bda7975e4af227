/*
 * Builds a ModeAwareBluetoothStateRepository from three injected providers: the real repository,
 * the demo repository and the app mode. Each get() call fetches all three and passes them to
 * BluetoothModule.provideBluetoothStateRouter.
 */
package app.bluetooth.di;

import app.bluetooth.DemoBluetoothStateRepository;
import app.bluetooth.ModeAwareBluetoothStateRepository;
import app.bluetooth.RealBluetoothStateRepository;
import app.mode.AppModeProvider;

public final class ProvideBluetoothStateRouterFactory implements d0.b.b {
  public final f0.a.a<RealBluetoothStateRepository> realRepositoryProvider;

  public final f0.a.a<DemoBluetoothStateRepository> demoRepositoryProvider;

  public final f0.a.a<AppModeProvider> applicationModeProvider;

  public ProvideBluetoothStateRouterFactory(f0.a.a<RealBluetoothStateRepository> realRepositoryProvider,
      f0.a.a<DemoBluetoothStateRepository> demoRepositoryProvider,
      f0.a.a<AppModeProvider> applicationModeProvider) {
    this.realRepositoryProvider = realRepositoryProvider;
    this.demoRepositoryProvider = demoRepositoryProvider;
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public Object get() {
    // The arguments must stay in the module method's order: real, demo, mode. Each call builds a
    // new router, while whether the real repository is new depends on its provider, and building
    // one registers a broadcast receiver.
    ModeAwareBluetoothStateRepository repository = BluetoothModule.provideBluetoothStateRouter(
        realRepositoryProvider.get(), demoRepositoryProvider.get(), applicationModeProvider.get());
    c.h.a.b.e.m.m.a.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
