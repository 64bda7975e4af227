/*
 * Decides where the IFTTT loader screen sends the user and then performs that navigation. On
 * start, when the screen has no arguments, it asks the entry resolver for a destination based on
 * whether the intro is finished. On resume, when arguments are present, it asks the destination
 * navigator using their origin and result. Both streams are observed on the main thread and
 * registered with the lifecycle helper. Results go to handleDestination, which maps each
 * destination type to a navigation action, and failures go to handleError, which either shows a
 * retry dialog or dismisses through the authentication navigator.
 */
package app.ifttt2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.consent2.ArgumentsProvider;
import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.Exit;
import com.ixtatix.entrycondition.Feature;
import com.ixtatix.entrycondition.Intro;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderArguments;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderFragment;
import com.ixtatix.ui.dialogs.DialogFactory;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Controls view behaviour and navigates to proper destination screens through rules associated with
 * {@link EntryConditionResolver} and {@link DestinationNavigator} results.
 */

public final class IftttLoaderPresenter extends LifecycleHelper {

    /**
     * The loader module passes the fragment itself here, and a null result from getArguments2
     * means the screen was opened without arguments.
     */
    public final ArgumentsProvider<IftttLoaderArguments> argsProvider;

    public final EntryConditionResolver initialEntryResolver;
    /**
     * Used only when arguments are present, to pick a destination from their origin and result.
     */
    public final DestinationNavigator reentryResolver;

    public final IftttLoaderFragment fragment;
    public final IftttLoaderNavigator navigator;

    public final SchedulersProvider schedulers;

    public IftttLoaderPresenter(
            IftttLoaderFragment view,
            ArgumentsProvider<IftttLoaderArguments> argsProvider,
            EntryConditionResolver initialEntryDestinationResolver,
            DestinationNavigator reentryDestinationResolver,
            IftttLoaderNavigator iftttLoaderNavigator,
            SchedulersProvider schedulersProvider
    ) {
        this.fragment = view;
        this.argsProvider = argsProvider;
        this.initialEntryResolver = initialEntryDestinationResolver;
        this.reentryResolver = reentryDestinationResolver;
        this.navigator = iftttLoaderNavigator;
        this.schedulers = schedulersProvider;
    }

    @Override
    public void onStart() {
        // Initial entry is only resolved when no arguments were passed to the screen
        if (argsProvider.getArguments2() == null) {
            // observeOn moves both callbacks to the main thread, which the navigation and dialog
            // calls in them need, and register passes the subscription to LifecycleHelper.
            register(
                    initialEntryResolver.resolveIntroFinished().observeOn(
                            schedulers.mainThread()
                    ).subscribe(
                            (Destination destination) -> {
                                handleDestination(destination);
                            },
                            (Throwable error) -> {
                                handleError(error);
                            }
                    )
            );
        }
    }

    @Override
    public void onResume() {
        // Re-entry is resolved from the arguments the screen was opened with
        IftttLoaderArguments args = argsProvider.getArguments2();

        if (args != null) {
            // This path uses the same destination and error handling as the initial path, so both
            // resolvers share one mapping from result to navigation.
            register(
                    reentryResolver.selectDestination(args.origin, args.result).observeOn(
                            schedulers.mainThread()
                    ).subscribe(
                            (Destination destination) -> {
                                handleDestination(destination);
                            },
                            (Throwable error) -> {
                                handleError(error);
                            }
                    )
            );
        }
    }

    /**
     * Destination subtypes are tested in order and the first match acts; a destination of any
     * other type does nothing.
     */
    private void handleDestination(Destination destination) {
        if (destination instanceof Intro) {
            // The last argument marks which navigation parameters take their defaults
            CommonHelpers.navigate(navigator.navigableView,
                    R.id.action_iftttLoaderFragment_to_iftttIntroFragment, 0, null, 6);
        } else if (destination instanceof Consents) {
            // The array is copied before it is passed on, so the navigator receives its own array
            // of the same length and cannot change the destination's consentTypes.
            ConsentType[] consentTypes = ((Consents) destination).consentTypes;
            navigator.updateConsents(Arrays.copyOf(consentTypes, consentTypes.length));
        } else if (destination instanceof Auth) {
            // Auth destinations and NotAuthorizedException errors are handled the same way, by
            // dismissing through the authentication navigator.
            navigator.authenticationNavigator.dismiss();
        } else if (destination instanceof Feature) {
            CommonHelpers.navigate(navigator.navigableView,
                    R.id.action_iftttLoaderFragment_to_iftttManagementFragment, 0, null, 6);
        } else if (destination instanceof Exit) {
            // Exit leaves the loader by navigating up.
            navigator.navigateUp2();
        }
    }

    /**
     * There are three outcomes. No network shows the no-internet dialog, not-authorized dismisses
     * through the authentication navigator, and any other error shows the server-side error
     * dialog. Both dialogs go through the fragment's dialog manager and carry the same retry
     * action.
     */
    private void handleError(Throwable error) {
        if (error instanceof NetworkError.NoNetworkError) {
            Context context = fragment.requireContext();
            AlertDialog dialog = DialogFactory.INSTANCE.createNoInternetDialog(
                    context,
                    () -> {
                        // Retry goes through onStart and onResume, so whichever path matches the
                        // screen's arguments resolves again.
                        onStart();
                        onResume();
                        // The dialog factory takes a Kotlin function, so the retry callback has to
                        // return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }
            );
            fragment.dialogManager.show(dialog);
        } else if (error instanceof NetworkError.NotAuthorizedException) {
            navigator.authenticationNavigator.dismiss();
        } else {
            Context context = fragment.requireContext();
            AlertDialog dialog = DialogFactory.INSTANCE.createServerSideErrorDialog(
                    context,
                    () -> {
                        onStart();
                        onResume();
                        return Unit.INSTANCE;
                    }
            );
            fragment.dialogManager.show(dialog);
        }
    }
}
