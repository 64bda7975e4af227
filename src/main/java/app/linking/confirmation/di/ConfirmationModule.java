/*
 * Static provider methods that build the confirmation screen's objects from the
 * VelnoMexConfirmationFragment being injected. The factory classes in this package call them. The
 * navigation context is built from the fragment's host activity. The presenter receives that
 * context together with the arguments read from the fragment, so a context has to exist before a
 * presenter can be made.
 */
package app.linking.confirmation.di;

import androidx.fragment.app.FragmentActivity;

import app.common.view.DialogHolder;
import app.linking.LinkingNavigator;
import app.linking.confirmation.nav.ConfirmationFragmentArgs;
import app.linking.confirmation.nav.ConfirmationPresenter;
import app.linking.confirmation.nav.LinkingNavContext;
import linking.di.LinkingDependencies;
import app.scheduling.SchedulersProvider;
import com.ixtatix.linking.confirmation.domain.ConfirmationArguments;
import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;

public abstract class ConfirmationModule {

  public static final LinkingNavContext provideConfirmationNavigator(
      VelnoMexConfirmationFragment velnoMexConfirmationFragment,
      LinkingNavigator linkingNavigator) {
    g0.j.b.g.d(velnoMexConfirmationFragment, "velnoMexConfirmationFragment");
    g0.j.b.g.d(linkingNavigator, "linkingNavigator");
    // requireActivity throws IllegalStateException when the fragment is not attached, so this
    // provider can only succeed while the fragment has a host activity.
    FragmentActivity activity = velnoMexConfirmationFragment.requireActivity();
    g0.j.b.g.a(activity, "velnoMexConfirmationFragment.requireActivity()");
    return new LinkingNavContext(activity, velnoMexConfirmationFragment, linkingNavigator);
  }

  public static final ConfirmationPresenter providePresenter (
      VelnoMexConfirmationFragment velnoMexConfirmationFragment,
      LinkingDependencies linkingModel,
      LinkingNavContext confirmationNavigator,
      SchedulersProvider schedulersProvider) {
    g0.j.b.g.d(velnoMexConfirmationFragment, "velnoMexConfirmationFragme"
        + "nt");
    g0.j.b.g.d(linkingModel, "linkingModel");
    g0.j.b.g.d(confirmationNavigator, "confirmationNavigator");
    g0.j.b.g.d(schedulersProvider, "schedulersProvider");
    // The fragment's arguments are cast to ConfirmationFragmentArgs; any other type fails here
    // with a ClassCastException before the presenter is built.
    ConfirmationArguments arguments = ((ConfirmationFragmentArgs)velnoMexConfirmationFragment
        .getArguments2()).getConfirmationArguments();
    g0.j.b.g.a(arguments, "velnoMexConfirmationFrag…"
        + ".velnoMexConfirmationArgs");
    return new ConfirmationPresenter(velnoMexConfirmationFragment, arguments, linkingModel,
        confirmationNavigator, schedulersProvider);
  }

  /**
   * Takes no inputs and keeps no reference, so each call hands back a separate DialogHolder.
   */
  public static final DialogHolder provideDataMapper() {
    return new DialogHolder();
  }

}
