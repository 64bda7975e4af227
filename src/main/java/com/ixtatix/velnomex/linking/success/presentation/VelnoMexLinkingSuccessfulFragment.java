/*
 * Shows the result screen after linking, filling two text fields from an Invitation and closing
 * the host activity when the confirmation button is pressed. Its navigation arguments are resolved
 * lazily from the fragment's argument Bundle through ArgumentsSupplier. Its presenter must be
 * assigned before the button is tapped, or getPresenter throws. Views are found through a cache
 * that is filled from the current root view and emptied in onDestroyView, so lookups after the
 * view is recreated find the new widgets.
 */
package com.ixtatix.velnomex.linking.success.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ixtatix.base.BaseFragment;
import com.ixtatix.velnomex.R;
import com.ixtatix.velnomex.linking.domain.Invitation;
import com.ixtatix.navigation.ArgsProvider;
import com.ixtatix.navigation.NavControllerProvider;
import com.ixtatix.ui.RemoteControlButton;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VelnoMexLinkingSuccessfulFragment extends BaseFragment
        implements NavControllerProvider, ArgsProvider<VelnoMexLinkingSuccessfulFragmentArgs> {
    public VelnoMexLinkingSuccessfulPresenter presenter;
    /**
     * Decoded only on the first getArgs call; if the fragment has no arguments,
     * ArgumentsSupplier's exception surfaces there.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(VelnoMexLinkingSuccessfulFragmentArgs.class),
            new ArgumentsSupplier(this));
    public HashMap findViewCache;

    @Override
    public NavController getNavController() {
        NavController nav = FragmentKt.findNavController(this);
        return nav;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_clinic_linking_successful;
    }

    @Override
    public void setUpViews() {
        View navigationBar = this.requireActivity().findViewById(R.id.navigationBar);
        Intrinsics.checkExpressionValueIsNotNull(navigationBar, "requireActivity().findVi…View>(R.id.navigationBar)");
        // 4 is View.INVISIBLE: the activity's navigation bar is hidden but still takes up its
        // space in the layout.
        navigationBar.setVisibility(4);
        ((RemoteControlButton) this.findCachedView(R.id.velnoMexLinkingSuccessfulButtonConfirmation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Finishing the host activity is the only action of the confirmation button.
                VelnoMexLinkingSuccessfulFragment.this.getPresenter().navigator.navigationController.activity.finish();
            }
        });
    }

    /**
     * Both views must exist in the current layout, or the not-null checks throw before any text is
     * set.
     */
    public final void showInvitation(Invitation invitation) {
        Intrinsics.checkParameterIsNotNull(invitation, "invitation");
        TextView view = (TextView) this.findCachedView(R.id.velnoMexLinkingSuccessfulHcpName);
        Intrinsics.checkExpressionValueIsNotNull(view, "velnoMexLinkingSuccessfulHcpName");
        view.setText(invitation.getHcpName());
        view = (TextView) this.findCachedView(R.id.velnoMexLinkingSuccessfulHcpBusinessName);
        Intrinsics.checkExpressionValueIsNotNull(view, "velnoMexLinkingSuccessfulHcpBusinessName");
        view.setText(invitation.getHcpBusinessName());
    }

    @Override
    public VelnoMexLinkingSuccessfulPresenter getPresenter() {
        VelnoMexLinkingSuccessfulPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    /**
     * Returns null without caching when the fragment has no view yet or no longer has one, so a
     * later call after the view exists still finds it.
     */
    public View findCachedView(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops widgets of the destroyed view, so the next view hierarchy is looked
        // up afresh.
        this.clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    public VelnoMexLinkingSuccessfulFragmentArgs getArgs() {
        NavArgsLazy args = this.args;
        // getValue builds the arguments once from the Bundle and returns the same object on later
        // calls.
        return (VelnoMexLinkingSuccessfulFragmentArgs) args.getValue();
    }
}
