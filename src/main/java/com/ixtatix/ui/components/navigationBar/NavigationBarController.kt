/*
 * Collects navigation-bar changes as a list of decorators instead of applying them at once: each
 * builder method wraps a function taking the NavigationBar in a DecoratorAdapter and appends it to
 * decorators in call order. Code that holds a NavigationBar can then run the list; nothing in this
 * class calls decorate. Several methods are other names for the same steps, and the nested objects
 * are ready-made decorator functions.
 */
package com.ixtatix.ui.components.navigationBar

import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.dashboard.ViewIds
import app.dashboard.ui.util.navigation.BackClickListener
import app.dashboard.ui.util.navigation.NavigationBar
import app.dashboard.ui.util.navigation.NavigationBarDecorator

class NavigationBarController {
  val decorators: MutableList<NavigationBarDecorator> = mutableListOf()

  /**
   * The adapter lets a plain lambda serve as a NavigationBarDecorator.
   */
  fun addDecorator(decoratorFunction: (NavigationBar) -> Unit) {
    val decorator = DecoratorAdapter(decoratorFunction)
    decorators += decorator
  }

  fun backNavigation(activity: AppCompatActivity, homeAsUpEnabled: Boolean = true) {
    addDecorator {
      activity.setSupportActionBar(it.toolbar)
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
      // The empty string clears the action bar's own title.
      activity.supportActionBar?.title = ""
    }
  }

  /**
   * Unlike the activity overload, this handles the navigation click itself with BackClickListener;
   * the arrow is the one the activity overload's action bar shows (AppCompat's up arrow).
   */
  fun backNavigation(fragment: Fragment) = addDecorator {
    it.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    it.toolbar.setNavigationOnClickListener(BackClickListener(fragment))
  }

  fun setTitle(title: String) = addDecorator { it.setText(title) }
  fun setMenu(@MenuRes menu: Int, checkVisibility: Boolean) = addDecorator { it.setMenu(menu, checkVisibility) }
  fun setMenuClickListener(mapping: Map<Int, () -> Unit>) = addDecorator { it.setMenuClickListener(mapping) }

  fun setupBackgroundColorChangesWith(scrollView: NestedScrollView) = addDecorator { it.setupBackgroundColorChanges(scrollView) }

  // Other names the screens use for the steps above.
  fun setBackNavigationFragment(fragment: Fragment) = backNavigation(fragment)
  /**
   * Uses the default, so the up arrow is shown.
   */
  fun enableBackNavigation(activity: AppCompatActivity) = backNavigation(activity)
  fun title(title: String) = setTitle(title)
  fun makeSelected() = addDecorator(MakeSelected)
  /**
   * Returns the function rather than adding it, so the caller must pass it to decorate or
   * addDecorator for it to take effect.
   */
  fun hideNavigationIcon(): (NavigationBar) -> Unit = HideNavigationIcon
  fun decorate(decoratorFunction: (NavigationBar) -> Unit) = addDecorator(decoratorFunction)

  object MakeSelected : (NavigationBar) -> Unit {
    override fun invoke(navigationBar: NavigationBar) {
      // Looks the title view up by id inside the bar, so the bar's layout must contain a TextView
      // with that id.
      navigationBar.findViewById<TextView>(ViewIds.toolbarTitle).isSelected = true
    }
  }

  object ClearMenu : (NavigationBar) -> Unit {
    override fun invoke(navigationBar: NavigationBar) {
      // Removes every item from the toolbar menu.
      navigationBar.toolbar.menu.clear()
    }
  }

  object HideNavigationIcon : (NavigationBar) -> Unit {
    override fun invoke(navigationBar: NavigationBar) {
      navigationBar.toolbar.navigationIcon = null
    }
  }

  private class DecoratorAdapter(val decoratorFunction: (NavigationBar) -> Unit) : NavigationBarDecorator {
    override fun decorate(navigationBar: NavigationBar) {
      decoratorFunction(navigationBar)
    }
  }
}
