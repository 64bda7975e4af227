package com.ixtatix.remotecontrol.presentation.ifttt;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.common.view.DialogHolder;
import app.consent2.ArgumentsProvider;
import app.consent2.NavControllerProvider;
import app.ifttt2.IftttLoaderFragmentArgs;
import app.ifttt2.IftttLoaderPresenter;
import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;

import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

/**
 * The IFTTT entry (dashboard tile): a loading screen whose presenter decides where to go (intro,
 * consents, sign-in, the IFTTT settings, or back). The consents and sign-in screens come back
 * through onActivityResult, the intro through the arguments "iftttLoaderArguments".
 */
public final class IftttLoaderFragment extends BaseFragment
        implements NavControllerProvider, ArgumentsProvider<IftttLoaderArguments> {
    public IftttLoaderPresenter presenter;
    public DialogHolder dialogManager;

    @Override
    public int getLayoutResId() {
        return com.weldefen.remotecontrol.R.layout.fragment_dialog_loader;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        return presenter;
    }

    @Override
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    /** The arguments the loader was opened (or re-entered) with; null on the first entry. */
    @Override
    public IftttLoaderArguments getArguments2() {
        Bundle arguments = getArguments();
        return arguments != null ? IftttLoaderFragmentArgs.fromBundle(arguments).getIftttLoaderArguments() : null;
    }

    /** Request 12 = the consents screen, 127 = sign-in: their result becomes the loader's arguments. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Destination origin = requestCode == 12 ? new Consents(null, 1) : requestCode == 127 ? Auth.INSTANCE : null;
        Bundle bundle = null;
        if (origin != null) {
            bundle = new Bundle();
            bundle.putParcelable("iftttLoaderArguments", new IftttLoaderArguments(origin,
                    resultCode == android.app.Activity.RESULT_OK ? DestinationResult.PROCEED : DestinationResult.CANCELLED));
        }
        setArguments(bundle);
    }

    @Override
    public void initViews() {
    }
}
