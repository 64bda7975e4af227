package app.consent2;

import androidx.navigation.NavController;

/** Provides the NavController of the host. */
public interface NavControllerProvider {
  /** NavController for the host Activity. */
  NavController getNavController();
}
