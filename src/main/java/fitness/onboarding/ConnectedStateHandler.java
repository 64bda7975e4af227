/*
 * Reacts to the connectivity result emitted after the onboarding "get started" click. When
 * connected, it enables the fitness settings and navigates to the loader screen with intro and
 * proceed arguments. When offline, it shows a no-connection dialog through the fragment's
 * DialogHolder.
 */
package fitness.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.common.view.DialogHolder;
import app.consent2.NavControllerProvider;
import app.fitness.ViewIds;
import app.util.helpers.CommonHelpers;

import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.entrycondition.Intro;
import com.ixtatix.alviro.presentation.loader.FitnessLoaderArguments;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;
import com.ixtatix.ui.dialogs.DialogFactory;

import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

public final class ConnectedStateHandler<T> implements Consumer {

    public final OnboardingPresenter presenter;

    public ConnectedStateHandler(OnboardingPresenter onboardingPresenter) {
        this.presenter = onboardingPresenter;
    }

    @Override
    public void accept(Object obj) {
        // The stream emits Booleans; a null here would throw NullPointerException when unboxed for
        // the if test.
        Boolean isConnected = (Boolean) obj;
        Intrinsics.a((Object) isConnected, "isConnected");
        if (isConnected) {
            OnboardingPresenter presenter = this.presenter;
            // Settings are switched on before navigation, so the loader screen opens with the
            // feature already enabled.
            presenter.settingsStateChanger.setEnabled(true);
            NavControllerProvider navController = presenter.navigator.navigableView;
            int value = ViewIds.action_fitnessOnboardingFragment_to_fitnessLoaderFragment;
            Bundle bundle = new Bundle();
            // The loader screen reads this bundle key for its FitnessLoaderArguments; here it is
            // told it came from the intro, with a PROCEED result.
            bundle.putParcelable("fitnessLoaderArguments", new FitnessLoaderArguments(
                    Intro.INTRO,
                    DestinationResult.PROCEED));
            CommonHelpers.navigateSafely(navController, value, 0, bundle, 2);
        } else {
            // In the offline case the presenter's view, the onboarding fragment, supplies both the
            // context for the dialog and the holder that shows it.
            FitnessOnboardingFragment fragment = this.presenter.view;
            if (fragment == null) {
                throw null;
            }
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            Context requireContext = fragment.requireContext();
            Intrinsics.a((Object)requireContext, "requireContext()");
            AlertDialog createNoConnectionDialog = DialogFactory.createNoConnectionDialog(requireContext);
            DialogHolder dialogHolder = fragment.dialogManager;
            if (dialogHolder == null) {
                Intrinsics.b("dialogManager");
                throw null;
            }
            dialogHolder.show(createNoConnectionDialog);
        }
    }
}
