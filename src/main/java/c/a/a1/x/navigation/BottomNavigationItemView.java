/*
 * A FrameLayout tab that shows an icon, a name and a numeric badge, and restyles the name whenever
 * its selected state changes. Child views are looked up by id once and then served from a map that
 * is created lazily.
 */
package c.a.a1.x.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.dashboard.LayoutIds;
import app.dashboard.StyleResources;
import app.dashboard.ViewIds;

import app.util.helpers.CommonHelpers;

import java.util.HashMap;

/**
 * A simple bottom navigation item.
 *
 */
public final class BottomNavigationItemView extends FrameLayout {

    /**
     * Maps view ids to views found by findCachedView; it stays null until the first lookup.
     */
    public HashMap store;

    // The mask bits select the default values for attrs (2) and the style attribute (4).
    public BottomNavigationItemView(Context context, AttributeSet attrs, int i, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : i);
        CommonHelpers.setWidth(this, LayoutIds.bottom_navigation_view_item);
    }

    private final void setSelectedState(boolean z) {
        TextView textView = (TextView) findCachedView(ViewIds.tabName);
        // Selecting switches the name to the Selected text style, and deselecting restores the
        // plain style.
        int i = z ? StyleResources.Component_BottomNavigation_Text_Selected : StyleResources.Component_BottomNavigation_Text;
        textView.setTextAppearance(i);
    }

    public final void setImageResource(@DrawableRes int i) {
        ((ImageView) findCachedView(ViewIds.tabIcon)).setImageResource(i);
    }

    public final void setMark(int i) {
        TextView textView = (TextView) findCachedView(ViewIds.bottomNavigationBadgeIcon);
        // A count of 0 hides the badge and any other value, negatives included, shows it; the text
        // is set either way, so a count of 0 still holds "0".
        CommonHelpers.setVisibilityOrDefault$default(textView, i != 0, 0, 2);
        textView.setText(String.valueOf(i));
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        // super runs first so the view's own selected flag is updated before the name style
        // follows it.
        setSelectedState(z);
    }

    public final void setText(@StringRes int i) {
        ((TextView) findCachedView(ViewIds.tabName)).setText(i);
    }

    public View findCachedView(int i) {
        if (store == null) {
            store = new HashMap();
        }
        // A stored null counts as a miss, so an id that is absent from the layout is searched
        // again on every call, while views that are found get reused.
        View view = (View) store.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            store.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
