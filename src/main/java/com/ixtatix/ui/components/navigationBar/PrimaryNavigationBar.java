/*
 * A top navigation bar view that, on construction, passes itself and its layout id to a helper,
 * then sets up colours and its status-bar child from XML attributes. Child views such as the
 * toolbar and status bar are found by id through a cache that is filled on demand. getToolbar uses
 * the same cache to hand the toolbar to the base class.
 */
package com.ixtatix.ui.components.navigationBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.dashboard.LayoutIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import app.dashboard.util.navigation.BaseNavigationBar;

import com.ixtatix.ui.StatusBarView;

import java.util.HashMap;

public final class PrimaryNavigationBar extends BaseNavigationBar {
    public HashMap cachedViews;

    @Override
    public Toolbar getToolbar$ui_lib_weldefenStratusRelease() {
        Toolbar toolbar = (Toolbar)this.getCachedView(ViewIds.privateToolbar);
        return toolbar;
    }

    public PrimaryNavigationBar(Context context) {
        super(context);
        c.h.a.b.e.m.m.a.b(this, LayoutIds.view_navigation_bar);
        // A null state list animator means no animation runs on view state changes.
        this.setStateListAnimator(null);
    }

    public PrimaryNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        c.h.a.b.e.m.m.a.b(this, LayoutIds.view_navigation_bar);
        this.setStateListAnimator(null);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.PrimaryNavigationBar);
        // The alternative colour set is used only when the XML sets alternative to true.
        this.setupColors(attributes.getBoolean(StyleableIds.PrimaryNavigationBar_alternative, false));
        ((StatusBarView)this.getCachedView(ViewIds.privateStatusBar)).setDarkStatusBarIcons$ui_lib_weldefenStratusRelease(attributes.getBoolean(StyleableIds.PrimaryNavigationBar_darkStatusBarIcons, false));
        StatusBarView statusBar = (StatusBarView)this.getCachedView(ViewIds.privateStatusBar);
        // Adjusting to the status bar stays on unless the XML sets adjustToStatusBar to false.
        c.h.a.b.e.m.m.a.a(statusBar, attributes.getBoolean(StyleableIds.PrimaryNavigationBar_adjustToStatusBar, true), 0, 2);
        attributes.recycle();
    }

    // Looks up a child view by id and caches the result.
    public View getCachedView(int id) {
        // The map is created on the first lookup.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View cached = (View)this.cachedViews.get(id);
        View view = cached;
        // Only non-null cached views skip the search, so an id with no matching view is stored as
        // null and searched again on each call.
        if (cached == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
