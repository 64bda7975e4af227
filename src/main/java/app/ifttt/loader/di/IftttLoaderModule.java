/*
 * Static construction methods for the IFTTT loader screen. The loader fragment goes to the
 * presenter twice, once as the view and once as the source of its screen arguments. It is also the
 * host from which ConsentComponent derives the navigator's consent presenter and dismissible
 * helper. The intro completion repository is backed by a private SharedPreferences file.
 */
package app.ifttt.loader.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.view.DialogHolder;
import app.consent2.ConsentComponent;
import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletionStateRepository;
import app.ifttt2.IftttLoaderNavigator;
import app.ifttt2.IftttLoaderPresenter;
import app.ifttt3.IftttIntroStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderFragment;

public abstract class IftttLoaderModule {

    public static IftttLoaderPresenter provideLoaderPresenter(
        IftttLoaderFragment iftttLoaderFragment,
        EntryConditionResolver initialEntryDestinationResolver,
        DestinationNavigator reentryDestinationResolver,
        SchedulersProvider schedulersProvider,
        IftttLoaderNavigator iftttLoaderNavigator
    ) {
        // The constructor takes view, arguments provider, entry resolver, destination navigator,
        // loader navigator and schedulers, an order that differs from this method's parameters, so
        // reordering here must be done with care.
        return new IftttLoaderPresenter(
                iftttLoaderFragment,
                iftttLoaderFragment,
                initialEntryDestinationResolver,
                reentryDestinationResolver,
                iftttLoaderNavigator,
                schedulersProvider);
    }

    public static IntroCompletionStateRepository providePreferences(
            Context context
    ) {
        // Every call opens the same named file in MODE_PRIVATE, so all repositories created here
        // read and write the same stored values.
        SharedPreferences preferences = context.getSharedPreferences(
                "ifttt_preferences",
                Context.MODE_PRIVATE
        );
        return new IftttIntroStore(preferences);
    }

    public static IftttLoaderNavigator provideLoaderNavigator(
        IftttLoaderFragment iftttLoaderFragment,
        ConsentComponent navigatorProvider
    ) {
        return new IftttLoaderNavigator(
                iftttLoaderFragment,
                navigatorProvider.presenterForHost(iftttLoaderFragment),
                navigatorProvider.createDismissible(iftttLoaderFragment)
        );

    }

    public static DialogHolder provideDialogManager() {
        return new DialogHolder();
    }

}
