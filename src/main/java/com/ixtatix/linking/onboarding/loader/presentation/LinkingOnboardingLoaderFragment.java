/*
 * Headless fragment that takes results coming back from other screens and turns them into fresh
 * loader arguments. onActivityResult maps the request code either to a standard-entry destination
 * or to the linking flow, and records whether the result was RESULT_OK. It then replaces the
 * fragment's arguments with a new LinkingOnboardingLoaderArguments that keeps the previous linking
 * code. getLoaderArguments reads them back under the same bundle key for ArgumentsProvider. The
 * presenter, which must be assigned before use, serves as the lifecycle helper.
 */
package com.ixtatix.linking.onboarding.loader.presentation;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;
import app.consent2.ArgumentsProvider;
import app.consent2.NavControllerProvider;
import app.common.view.DialogHolder;

import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.velnomex.loader.presentation.LinkingArguments;
import com.ixtatix.velnomex.loader.presentation.StandardEntryArguments;
import com.ixtatix.myclinicstate.domain.LinkingCode;

import kotlin.jvm.internal.Intrinsics;

public final class LinkingOnboardingLoaderFragment extends BaseFragment
        implements NavControllerProvider, ArgumentsProvider<LinkingOnboardingLoaderArguments> {
    public DialogHolder loadingDialog;
    public LinkingOnboardingLoaderPresenter presenter;

    @Override
    public void initViews() {
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        // If the presenter is still null when the base class asks for the lifecycle helper, the
        // Kotlin uninitialized-property helper throws naming the field.
        LinkingOnboardingLoaderPresenter linkingOnboardingLoaderPresenter = presenter;
        if (linkingOnboardingLoaderPresenter != null)
            return linkingOnboardingLoaderPresenter;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw (RuntimeException)null;
        }
    }

    @Override
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map the request code to the entry condition that reported back
        Destination destination;
        if (requestCode == 12) {
            destination = new Consents(null, 1);
        }
        else if (requestCode == 127) {
            destination = Auth.INSTANCE;
        }
        else {
            destination = null;
        }
        // -1 is Activity.RESULT_OK, so only an OK result becomes PROCEED; any other code, cancel
        // included, becomes CANCELLED.
        StandardEntryArguments standardEntryArguments = destination != null
                ? new StandardEntryArguments(destination,
                        resultCode == -1 ? DestinationResult.PROCEED : DestinationResult.CANCELLED)
                : null;
        Bundle args = null;
        if (standardEntryArguments != null) {
            args = new Bundle();
            LinkingOnboardingLoaderArguments arguments = getLoaderArguments();
            // Copies the linking code from the current arguments so it survives the replacement;
            // with no current arguments it becomes null.
            LinkingCode linkingCode = arguments != null ? arguments.linkingCode : null;
            args.putParcelable("LINKING_ONBOARDING_CODE_PARAM_KEY", new LinkingOnboardingLoaderArguments(linkingCode, standardEntryArguments));
        }
        else {
            // Built before the request-code check and then dropped unless the code is 197.
            LinkingArguments linkingArguments = new LinkingArguments(
                    resultCode == -1 ? DestinationResult.PROCEED : DestinationResult.CANCELLED);
            // Only the linking flow reports back with this request code
            if (requestCode != 197) {
                linkingArguments = null;
            }
            if (linkingArguments != null) {
                args = new Bundle();
                LinkingOnboardingLoaderArguments arguments = this.getLoaderArguments();
                LinkingCode linkingCode = arguments != null ? arguments.linkingCode : null;
                args.putParcelable("LINKING_ONBOARDING_CODE_PARAM_KEY", new LinkingOnboardingLoaderArguments(linkingCode, linkingArguments));
            }
        }

        // For a request code other than 12, 127 or 197, args stays null, so any earlier arguments
        // are cleared.
        this.setArguments(args);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /** The loader has no layout: it shows nothing while it decides where to go. */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves the fragment without a view, in line with the zero layout id.
        return null;
    }

    @Override
    public LinkingOnboardingLoaderArguments getArguments2() {
        return getLoaderArguments();
    }

    /**
     * Returns null when no bundle is set or when the bundle has nothing under the key.
     */
    public LinkingOnboardingLoaderArguments getLoaderArguments() {
        Bundle bundle = getArguments();
        return bundle != null
                ? (LinkingOnboardingLoaderArguments) bundle.getParcelable("LINKING_ONBOARDING_CODE_PARAM_KEY")
                : null;
    }
}
