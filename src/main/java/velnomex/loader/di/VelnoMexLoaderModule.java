/*
 * Every method checks its arguments and returns new objects, with no state kept in the class. The
 * preferences file is wrapped in IntroPreferences. The navigator is built from three
 * fragment-bound collaborators taken from the consent component. The presenter receives the loader
 * fragment twice, alongside the resolvers, the state model, the navigator and the schedulers.
 */
package velnomex.loader.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.clinic.data.IntroPreferences;
import app.common.view.DialogHolder;
import app.consent2.ConsentComponent;
import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletionStateRepository;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;
import velnomex.loader.entry.VelnoMexLoaderNavigator;
import velnomex.loader.entry.VelnoMexLoaderPresenter;

import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderFragment;

import g0.j.b.Intrinsics;

/**
 * Static provider methods for the VelnoMex loader screen. The factory classes in this package call
 * them once for each get().
 */
public abstract class VelnoMexLoaderModule {
   /**
    * A new IntroPreferences is made on each call, but all of them wrap preferences of the same
    * name, so values written through one can be read through another.
    */
   public static final IntroCompletionStateRepository providePreferences(Context context) {
      Intrinsics.d(context, "context");
      // Mode 0 is Context.MODE_PRIVATE. Renaming "velnomex_preferences" points at a different
      // file, so values stored under the old name stop being read.
      SharedPreferences prefs = context.getSharedPreferences("velnomex_preferences", 0);
      Intrinsics.a(prefs, "context.getSharedPrefere…ES, Context.MODE_PRIVATE)");
      return new IntroPreferences(prefs);
   }

   /**
    * The fragment is used three times, each passed to a different ConsentComponent method. The
    * results fill the navigator's second, third and fourth constructor slots, in that order.
    */
   public static final VelnoMexLoaderNavigator provideLoaderNavigator(VelnoMexLoaderFragment fragment, ConsentComponent navigatorProvider) {
      Intrinsics.d(fragment, "fragment");
      Intrinsics.d(navigatorProvider, "navigatorProvider");
      return new VelnoMexLoaderNavigator(fragment, navigatorProvider.createDismissible(fragment), navigatorProvider.presenterForHost(fragment), navigatorProvider.createStringCallback(fragment));
   }

   public static final VelnoMexLoaderPresenter provideLoaderPresenter(VelnoMexLoaderFragment velnoMexLoaderFragment, EntryConditionResolver initialEntryDestinationResolver, DestinationNavigator reentryDestinationResolver, PendingLinkingCodeStore velnoMexStateModel, VelnoMexLoaderNavigator loaderNavigator, SchedulersProvider schedulersProvider) {
      Intrinsics.d(velnoMexLoaderFragment, "velnoMexLoaderFragment");
      Intrinsics.d(initialEntryDestinationResolver, "initialEntryDestinationResolver");
      Intrinsics.d(reentryDestinationResolver, "reentryDestinationResolver");
      Intrinsics.d(velnoMexStateModel, "velnoMexStateModel");
      Intrinsics.d(loaderNavigator, "loaderNavigator");
      Intrinsics.d(schedulersProvider, "schedulersProvider");
      // velnoMexLoaderFragment fills both the first and second constructor parameters, and the
      // remaining arguments keep their parameter order.
      return new VelnoMexLoaderPresenter(velnoMexLoaderFragment, velnoMexLoaderFragment, initialEntryDestinationResolver, reentryDestinationResolver, velnoMexStateModel, loaderNavigator, schedulersProvider);
   }

   /**
    * It takes no input and returns a new holder on every call, so LoaderStoreFactory can stay a
    * singleton.
    */
   public static final DialogHolder provideDialogHolder() {
      return new DialogHolder();
   }
}
