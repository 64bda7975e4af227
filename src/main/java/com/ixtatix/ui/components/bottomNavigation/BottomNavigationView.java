/*
 * Shows a row of tabs whose custom views are built from a list of tab items, one view per item
 * with its icon and name. setTabs clears the old tabs, stores the list, builds every item view,
 * adds each as a tab and then calls updateSelectedState. updateSelectedState sets the selected
 * flag on each tab's name text view so that it matches the selected position.
 */
package com.ixtatix.ui.components.bottomNavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.dashboard.ViewIds;
import c.a.a1.x.navigation.BottomNavigationItemView;
import c.a.a1.x.navigation.TabItem;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Bottom navigation built on a TabLayout whose tabs use custom item views.
 */
public final class BottomNavigationView extends TabLayout {

    /**
     * Marks the name of the currently selected tab as selected and all others as not selected.
     */
    public final void updateSelectedState() {
        // A position with no tab, no custom view or no name text view is skipped instead of
        // failing.
        for (int i = 0; i <= getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tabNameTextView = (TextView) tabView.findViewById(ViewIds.tabName);
                    if (tabNameTextView != null) {
                        tabNameTextView.setSelected(i == getSelectedTabPosition());
                    }
                }
            }
        }
    }

    /**
     * The tab items to populate the bottom navigation view.
     */
    public final List<TabItem> getTabs() {
        // Returns the list last given to setTabs, or an empty list before any call.
        return (List<TabItem>) tabs;
    }

    public final void setTabs(List<? extends TabItem> value) {
        // Old tabs are removed first so that tabs from an earlier list do not stay next to the new
        // ones.
        removeAllTabs();
        tabs = value;
        // collectionSizeOrDefault returns the list's size here, so the item view list is sized for
        // exactly one view per item.
        List<BottomNavigationItemView> itemViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));

        for (TabItem item : value) {
            Context context = this.getContext();
            BottomNavigationItemView itemView = new BottomNavigationItemView(context, null, 0, 6);
            itemView.setImageResource(item.getIconResId());
            itemView.setText(item.getNameResId());
            itemViews.add(itemView);
        }

        // TabLayout selects the first tab added to an empty layout, so the first item ends up
        // selected. For three items, position 0 is selected and the final updateSelectedState
        // marks only that tab's name.
        for (BottomNavigationItemView itemView : itemViews) {
            Tab tab = this.newTab();
            tab.setCustomView(itemView);
            this.addTab(tab);
        }
        updateSelectedState();
    }

    public List<? extends TabItem> tabs = EmptyList.INSTANCE;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomNavigationView(Context context) {
        super(context);
    }
}
