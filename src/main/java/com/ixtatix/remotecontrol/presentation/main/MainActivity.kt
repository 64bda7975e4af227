package com.ixtatix.remotecontrol.presentation.main

import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import app.config.ViewIds
import app.main.navigation.MainPagerAdapter
import app.main.navigation.PagerSelectRunnable
import app.ui.ActivityResultDispatcher
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.google.android.material.tabs.TabLayout
import com.ixtatix.ui.CustomViewPager
import com.ixtatix.ui.components.bottomNavigation.BottomNavigationView
import com.weldefen.remotecontrol.R

/**
 * The main screen: a pager with one page per tab of MainNavigatorTabs (each page holds a
 * navigation host on the tab's graph) and the bottom navigation that switches between them.
 */
class MainActivity : BaseActivity(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener,
    app.dashboard.ScaleFactory {

    lateinit var presenter: MainPresenter

    lateinit var pagerAdapter: MainPagerAdapter

    private val viewCache = SparseArray<View>()

    /** Takes the results of the screen's requests (the location permission of its tabs) to their permission managers. */
    lateinit var activityResultsHandler: ActivityResultDispatcher

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        val pager = findCachedViewById(R.id.mainViewPager) as CustomViewPager
        val bottomNavigation = findCachedViewById(ViewIds.mainBottomNavigationView) as BottomNavigationView
        // setTabs builds the tabs ("tabs =" would write the view's public field of the same name and build none)
        bottomNavigation.setTabs(MainNavigatorTabs.values().toList())
        pager.offscreenPageLimit = MainNavigatorTabs.values().size
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(this)
        bottomNavigation.addOnTabSelectedListener(this)
        // The first page does not report onPageSelected, so its tab is selected once laid out.
        pager.post(PagerSelectRunnable(pager, this))
    }

    /** Sizes of the area above the bottom navigation, scaled (the hearing-fitness screen's summary guideline). */
    override fun createSpec(scale: Float): app.dashboard.SizeSpec = app.main.navigation.ScrollOffsetCalculator(this, scale)

    /** The view with this id in the activity's layout, looked up once. */
    fun findCachedViewById(id: Int): View {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view
    }

    /**
     * Back goes to a screen's own Back handling first (an enabled callback of the dispatcher, which super runs), else
     * back one screen in the shown tab's graph; on a tab's first screen it leaves the main screen.
     */
    override fun onBackPressed() {
        val pager = findCachedViewById(R.id.mainViewPager) as CustomViewPager
        val tab = supportFragmentManager.findFragmentByTag(MainNavigatorTabs.fromResId(pager.currentItem).getTag()) as? NavHostFragment
        if (onBackPressedDispatcher.hasEnabledCallbacks() || tab?.navController?.popBackStack() != true) super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultsHandler.onActivityResult(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityResultsHandler.onPermissionResult(requestCode, grantResults)
    }

    override fun onPageSelected(position: Int) {
        presenter.pageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val pager = findCachedViewById(R.id.mainViewPager) as CustomViewPager
        if (pager.currentItem != tab.position) {
            pager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
