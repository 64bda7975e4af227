/*
 * Base fragment that makes sure its view holds a StatusBarView. onViewCreated reuses a bar found
 * by tag; otherwise it inserts a new one at index 0 of the root ViewGroup and widens it to the
 * display width. A StatusBarPaddingListener then runs once after layout and pushes the content
 * child down if the bar overlaps it. The bar reference lives as long as the view: it reapplies
 * status bar icons when the fragment becomes visible and is cleared in onDestroyView.
 */
package app.dashboard;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;

import app.ui.base.BaseFragment;

import com.ixtatix.ui.StatusBarView;

/**
 * Abstract class which supports adding a Status Bar view.
 */
public abstract class StatusBarFragment extends BaseFragment {

    public StatusBarView statusBarView;

    public StatusBarFragment() {
        super();
    }

    // The content follows the status bar that is inserted at index 0
    public static final View getContentChild(StatusBarFragment fragment, ViewGroup contentParent) {
        // Relies on the bar having been inserted at index 0, so the content is the second child;
        // if the parent has fewer than two children this returns null.
        return contentParent.getChildAt(1);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so a later setUserVisibleHint(true) skips applying
        // icons instead of touching a detached bar.
        this.statusBarView = null;
        super.onDestroyView();
        releaseViews();
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StatusBarView statusBarView = view.findViewWithTag(getString(StringIds.status_bar_tag));
        // No bar carries the tag, so one is created here; when a bar is found, it is simply
        // stored.
        if (statusBarView == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                throw new NullPointerException("View should not be null in StatusBarFragment");
            }
            // If the root view is not a ViewGroup, this bar is still stored in the field but is
            // never added to any layout.
            StatusBarView newStatusBar = new StatusBarView(requireContext(), null, 0, 0, 14, null);
            statusBarView = newStatusBar;
            if (fragmentView instanceof ViewGroup) {
                ViewGroup contentParent = (ViewGroup) fragmentView;
                // This helper's result is handed to the listener as the extra top padding it adds
                // when the bar overlaps the content.
                int height = c.h.a.b.e.m.m.a.a(contentParent.getContext());
                // Index 0 keeps the bar first, which is the position getContentChild depends on to
                // find the content at index 1.
                contentParent.addView(newStatusBar, 0);
                // Stretch the status bar to the screen width
                Activity activity = requireActivity();
                Point point = new Point();
                WindowManager windowManager = activity.getWindowManager();
                windowManager.getDefaultDisplay().getSize(point);
                // After addView the bar has layout params from the parent, so this is not null
                // here.
                ViewGroup.LayoutParams layoutParams = newStatusBar.getLayoutParams();
                layoutParams.width = point.x;
                newStatusBar.setLayoutParams(layoutParams);
                // Overlap can only be judged once layout has given the bar and the content their
                // positions, so the check is deferred to the next global layout.
                fragmentView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new StatusBarPaddingListener(
                                fragmentView,
                                height,
                                this,
                                fragmentView,
                                contentParent,
                                newStatusBar));
            }
        }
        this.statusBarView = statusBarView;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && statusBarView != null) {
            statusBarView.applyStatusBarIcons();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
