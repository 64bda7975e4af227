package app.consent2;

/**
 * {@link java.lang.Runnable} that allows navigating up in the navigation graph.
 * The given provider supplies the controller instance that handles back navigation.
 */
public final class NavigateUpRunnable implements Runnable {
  public final NavControllerProvider navControllerProvider;

  @Override
  public final void run() {
    // The controller is fetched on each run instead of held, so the host's current controller
    // handles the navigation.
    navControllerProvider.getNavController().navigateUp();
  }

  public NavigateUpRunnable(NavControllerProvider navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }
}
