package app.dashboard.ui.util.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.dashboard.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.ixtatix.ui.components.navigationBar.NavigationBarController;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The bar on top of a screen (a status bar strip and a Toolbar with a title view). Screens set it
 * up with setup { ... }: the NavigationBarController collects decorators (title, back navigation,
 * menu, ...) that are then applied to this bar in order.
 */
public abstract class NavigationBar extends AppBarLayout {

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The Toolbar of this bar. */
    public abstract Toolbar getToolbar();

    /** Runs block on a new controller, then applies its decorators to this bar in call order. */
    public void setup(Function1<? super NavigationBarController, Unit> block) {
        NavigationBarController controller = new NavigationBarController();
        block.invoke(controller);
        for (NavigationBarDecorator decorator : controller.getDecorators()) {
            decorator.decorate(this);
        }
    }

    /** The title. */
    public void setText(String text) {
        TextView title = findViewById(ViewIds.toolbarTitle);
        title.setText(text);
    }

    /**
     * Replaces the Toolbar's menu with menuRes. With checkVisibility, an item stays visible only
     * while it is enabled (the menu resource's android:enabled).
     */
    public void setMenu(int menuRes, boolean checkVisibility) {
        Toolbar toolbar = getToolbar();
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuRes);
        if (checkVisibility) {
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(item.isEnabled());
            }
        }
    }

    /** Menu clicks run the action mapped to the item id; unmapped items are not handled. */
    public void setMenuClickListener(final Map<Integer, ? extends Function0<Unit>> mapping) {
        getToolbar().setOnMenuItemClickListener(item -> {
            Function0<Unit> action = mapping.get(item.getItemId());
            if (action == null) {
                return false;
            }
            action.invoke();
            return true;
        });
    }

    /** The bar is raised (elevated) while the content below is scrolled away from the top. */
    public void setupBackgroundColorChanges(NestedScrollView scrollView) {
        final float raised = getResources().getDisplayMetrics().density * 4;
        setElevation(scrollView.getScrollY() > 0 ? raised : 0f);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> setElevation(scrollY > 0 ? raised : 0f));
    }
}
