package app.dashboard.util.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.dashboard.ColorIds;
import app.dashboard.ViewIds;
import app.dashboard.ui.util.navigation.NavigationBar;

/**
 * Base of the primary and secondary bars: they inflate their layout and name their Toolbar;
 * setupColors picks the normal or the alternative colours.
 */
public abstract class BaseNavigationBar extends NavigationBar {

    public BaseNavigationBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BaseNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public abstract Toolbar getToolbar$ui_lib_weldefenStratusRelease();

    @Override
    public Toolbar getToolbar() {
        return getToolbar$ui_lib_weldefenStratusRelease();
    }

    /** Background and title colours: the alternative set (light bar) or the normal one. */
    public void setupColors(boolean alternative) {
        int background = ContextCompat.getColor(getContext(),
                alternative ? ColorIds.navigation_bar_background_alternative : ColorIds.navigation_bar_background);
        int text = ContextCompat.getColor(getContext(),
                alternative ? ColorIds.navigation_bar_text_alternative : ColorIds.navigation_bar_text);
        setBackgroundColor(background);
        getToolbar().setBackgroundColor(background);
        TextView title = findViewById(ViewIds.toolbarTitle);
        if (title != null) {
            title.setTextColor(text);
        }
    }
}
