/*
 * One-shot global layout listener that adds extra top padding to the fragment's content child when
 * the status bar's bottom edge falls below the content's top.
 */
package app.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixtatix.ui.StatusBarView;

/**
 * Custom [ViewTreeObserver.OnGlobalLayoutListener] used to measure and handle different scenarios with the
 * top padding of the content.
 */
public final class StatusBarPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    /**
     * Amount added to the content child's existing top padding, not a replacement for it.
     */
    public final int paddingTop;

    public final StatusBarFragment fragment;

    public final ViewGroup contentView;

    public final StatusBarView statusBarView;

    public StatusBarPaddingListener(View view, int paddingTop, StatusBarFragment fragment,
            View rootView, ViewGroup contentView, StatusBarView statusBarView) {
        this.view = view;
        this.paddingTop = paddingTop;
        this.fragment = fragment;
        this.contentView = contentView;
        this.statusBarView = statusBarView;
    }

    @Override
    public void onGlobalLayout() {
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        final View contentViewChild = StatusBarFragment.getContentChild(fragment, contentView);
        // Removed before setPadding so the padding is added once; setPadding triggers another
        // layout, which would otherwise add it again.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        // Example: bar bottom 80 and content top 0 overlap, so with paddingTop 24 and existing top
        // padding 16 the new top padding is 40.
        if (statusBarView.getBottom() > contentViewChild.getTop()) {
            contentViewChild
                    .setPadding(
                            contentViewChild.getPaddingLeft(),
                            contentViewChild.getPaddingTop() + paddingTop,
                            contentViewChild.getPaddingRight(),
                            contentViewChild.getPaddingBottom());
        }
    }

}
