package com.ixtatix.remotecontrol.presentation.main

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import c.a.a1.x.navigation.TabItem
import com.weldefen.remotecontrol.R

/**
 * The tabs of the main screen, in pager order (ordinal = page position). Each page is a layout
 * with one container that holds a NavHostFragment on the tab's own navigation graph.
 */
enum class MainNavigatorTabs(
    @LayoutRes private val layoutResId: Int,
    @IdRes private val mainContainerResId: Int,
    private val graphId: Int,
    @DrawableRes private val iconResId: Int,
    @StringRes private val nameResId: Int
) : TabItem {
    REMOTE_CONTROL(
        R.layout.main_tab_remote_control, R.id.main_tab_remote_control_container,
        R.navigation.main_remote_control_nav_graph, R.drawable.ic_tile_remote_control, R.string.main_tab_remote_control
    ),
    DASHBOARD(
        R.layout.main_tab_dashboard, R.id.main_tab_dashboard_container,
        R.navigation.main_dashboard_nav_graph, R.drawable.ic_tile_settings, R.string.main_tab_dashboard
    ),
    HEARING_AID(
        R.layout.main_tab_hearing_aid, R.id.main_tab_hearing_aid_container,
        R.navigation.main_hearing_aid_nav_graph, R.drawable.ic_tile_hearing_aid, R.string.main_tab_hearing_aid
    );

    fun getIndex(): Int = ordinal

    /** Tag of the tab's NavHostFragment in the activity's fragment manager. */
    fun getTag(): String = "main_tab_" + name.toLowerCase()

    fun getLayoutResId(): Int = layoutResId

    fun getMainContainerResId(): Int = mainContainerResId

    fun getGraphId(): Int = graphId

    override fun getIconResId(): Int = iconResId

    override fun getNameResId(): Int = nameResId

    companion object {
        /** The tab shown at a pager position. */
        fun fromResId(position: Int): MainNavigatorTabs = values()[position]
    }
}
