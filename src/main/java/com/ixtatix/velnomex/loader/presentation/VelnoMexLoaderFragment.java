/*
 * Fragment with no view that turns the result of a finished activity into navigation input.
 * onActivityResult maps the request code to either a standard entry for a known Destination or a
 * linking result, wraps it in VelnoMexLoaderArguments under the key "velnoMexLoaderArguments", and
 * replaces the fragment's arguments with that bundle. getArguments2 reads the same key back for
 * ArgumentsProvider callers, and getLifecycleHelper hands the presenter to BaseFragment.
 */
package com.ixtatix.velnomex.loader.presentation;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.common.view.DialogHolder;
import app.ui.base.LifecycleHelper;
import velnomex.loader.entry.VelnoMexLoaderPresenter;
import app.consent2.ArgumentsProvider;
import app.consent2.NavControllerProvider;
import app.ui.base.BaseFragment;

import g0.j.b.Intrinsics;

import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

/**
 * Turns activity results into VelnoMexLoaderArguments and stores them as this fragment's
 * arguments, where getArguments2 reads them back.
 */
public final class VelnoMexLoaderFragment extends BaseFragment implements NavControllerProvider, ArgumentsProvider {
    /**
     * getLifecycleHelper requires this to be set before it runs.
     */
    public VelnoMexLoaderPresenter presenter;
    public DialogHolder helper;

    @Override // app.ui.base.BaseFragment
    public void initViews() {
    }

    @Override // app.ui.base.BaseFragment
    public void releaseViews() {
    }

    @Override // app.consent2.ArgumentsProvider
    public Object getArguments2() {
        // getArguments returns null when no arguments were ever set or the last call set null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one onActivityResult writes.
            return (VelnoMexLoaderArguments) arguments.getParcelable("velnoMexLoaderArguments");
        }
        return null;
    }

    @Override // app.consent2.NavControllerProvider
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VelnoMexStandardEntryArguments velnoMexStandardEntryArguments;
        Destination destination;
        Bundle resultBundle;
        super.onActivityResult(requestCode, resultCode, data);
        boolean isLinkingRequest = true;
        // Request code 12 maps to a Consents destination and 127 to Auth.AUTH; any other code
        // leaves destination null and goes to the linking check below.
        if (requestCode != 12) {
            if (requestCode != 127) {
                destination = null;
            } else {
                destination = Auth.AUTH;
            }
        } else {
            destination = new Consents(null, 1);
        }
        if (destination != null) {
            // -1 is Activity.RESULT_OK and gives PROCEED; any other code, including
            // RESULT_CANCELED (0), gives CANCELLED.
            DestinationResult destinationResult = resultCode == -1 ? DestinationResult.PROCEED : DestinationResult.CANCELLED;
            velnoMexStandardEntryArguments = new VelnoMexStandardEntryArguments(destination, destinationResult);
        } else {
            velnoMexStandardEntryArguments = null;
        }
        Bundle bundle = null;
        if (velnoMexStandardEntryArguments != null) {
            Bundle standardBundle = new Bundle();
            // The one-argument constructor leaves the linking part null, so a standard result
            // never also carries linking arguments.
            standardBundle.putParcelable("velnoMexLoaderArguments", new VelnoMexLoaderArguments(velnoMexStandardEntryArguments));
            resultBundle = standardBundle;
        } else {
            DestinationResult linkingResult = resultCode == -1 ? DestinationResult.PROCEED : DestinationResult.CANCELLED;
            // The linking value is built for every code without a destination but is kept only for
            // request code 197.
            VelnoMexLinkingArguments velnoMexLinkingArguments = new VelnoMexLinkingArguments(linkingResult);
            if (requestCode != 197) {
                isLinkingRequest = false;
            }
            // For a code such as 50, both parts are null, the bundle stays null and the existing
            // arguments are replaced with null.
            if (!isLinkingRequest) {
                velnoMexLinkingArguments = null;
            }
            if (velnoMexLinkingArguments != null) {
                Bundle linkingBundle = new Bundle();
                Intrinsics.d(velnoMexLinkingArguments, "linkingArguments");
                linkingBundle.putParcelable("velnoMexLoaderArguments", new VelnoMexLoaderArguments((VelnoMexStandardEntryArguments) null, velnoMexLinkingArguments));
                bundle = linkingBundle;
            }
            resultBundle = bundle;
        }
        // The previous arguments are replaced every time, so a later getArguments2 sees only the
        // latest result, or null.
        setArguments(resultBundle);
    }

    /** The loader has no layout: it shows nothing while it decides where to go. */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // app.ui.base.BaseFragment
    public LifecycleHelper getLifecycleHelper() {
        // If the presenter was never assigned, Intrinsics.b gets the field name; should that call
        // return, throw null raises a NullPointerException.
        VelnoMexLoaderPresenter velnoMexLoaderPresenter = this.presenter;
        if (velnoMexLoaderPresenter != null) {
            return velnoMexLoaderPresenter;
        }
        Intrinsics.b("presenter");
        throw null;
    }
}
