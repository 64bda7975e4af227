/*
 * Sends each Bluetooth state query to the demo or the real repository. The app mode is checked
 * again on every isEnabled or observeEnabled call, not fixed at construction, so a mode switch
 * affects the next call.
 */
package app.bluetooth;

import app.mode.AppModeProvider;
import g0.j.b.g;

/**
 * Switches between the demo and the real Bluetooth state repository depending on the
 * application mode.
 */
public final class ModeAwareBluetoothStateRepository implements BluetoothStateRepository {

  public final RealBluetoothStateRepository realRepository;
  public final DemoBluetoothStateRepository demoRepository;
  public final AppModeProvider applicationMode;

  @Override
  public boolean isEnabled() {
    return applicationMode.isDemo() ? demoRepository.isEnabled() : realRepository.isEnabled();
  }

  @Override
  public io.reactivex.Flowable<Boolean> observeEnabled() {
    // The stream returned here belongs to whichever repository was picked at call time. A stream
    // taken before a mode switch keeps following its old source, so callers must call
    // observeEnabled again to follow the other one.
    return (applicationMode.isDemo() ? demoRepository : realRepository).observeEnabled();
  }

  public ModeAwareBluetoothStateRepository(RealBluetoothStateRepository realBluetoothStateRepository,
      DemoBluetoothStateRepository demoBluetoothStateRepository, AppModeProvider applicationMode) {
    g.d(realBluetoothStateRepository, "realBluetoothStateRepository");
    g.d(demoBluetoothStateRepository, "demoBluetoothStateRepository");
    g.d(applicationMode, "applicationMode");
    this.realRepository = realBluetoothStateRepository;
    this.demoRepository = demoBluetoothStateRepository;
    this.applicationMode = applicationMode;
  }

}
