/*
 * A secondary navigation bar that passes itself and its own layout id to a helper, then sets up
 * its status-bar child from XML attributes. It always uses the non-alternative colours and, unlike
 * the primary bar, keeps its default state list animator. Child views are found by id through a
 * cache that is filled on demand, and getToolbar uses that cache.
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

public final class SecondaryNavigationBar extends BaseNavigationBar {
    public HashMap cachedViews;

    @Override
    public Toolbar getToolbar$ui_lib_weldefenStratusRelease() {
        Toolbar toolbar = (Toolbar)this.getCachedView(ViewIds.privateToolbar);
        return toolbar;
    }

    public SecondaryNavigationBar(Context context) {
        super(context);
        c.h.a.b.e.m.m.a.b(this, LayoutIds.view_navigation_bar_secondary);
    }

    public SecondaryNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        c.h.a.b.e.m.m.a.b(this, LayoutIds.view_navigation_bar_secondary);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.SecondaryNavigationBar);
        // Fixed to the non-alternative colours; this styleable has no alternative attribute read
        // here.
        this.setupColors(false);
        ((StatusBarView)this.getCachedView(ViewIds.privateStatusBar)).setDarkStatusBarIcons$ui_lib_weldefenStratusRelease(attributes.getBoolean(StyleableIds.SecondaryNavigationBar_darkStatusBarIcons, false));
        StatusBarView statusBar = (StatusBarView)this.getCachedView(ViewIds.privateStatusBar);
        // The status bar adjustment stays on unless the XML sets adjustToStatusBar to false.
        c.h.a.b.e.m.m.a.a(statusBar, attributes.getBoolean(StyleableIds.SecondaryNavigationBar_adjustToStatusBar, true), 0, 2);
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
        // A null lookup result is cached as null and searched again next time, because only
        // non-null hits are reused.
        if (cached == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
