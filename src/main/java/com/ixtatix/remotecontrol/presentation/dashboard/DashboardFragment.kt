package com.ixtatix.remotecontrol.presentation.dashboard

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.consent2.NavControllerProvider
import app.config.ViewIds
import app.dashboard.tile.DashboardPresenter
import app.dashboard.tile.TileLayout
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import com.weldefen.remotecontrol.R

/**
 * The dashboard tab: the tiles of the presenter in a grid whose span sizes come from the tile
 * layout (the first tile spans the whole row).
 */
class DashboardFragment : BaseFragment(), NavControllerProvider {

    lateinit var presenter: DashboardPresenter

    lateinit var tileLayout: TileLayout

    private val viewCache = SparseArray<View>()

    override fun getLayoutResId(): Int = R.layout.fragment_dashboard

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        val recyclerView = findCachedViewById(ViewIds.dashboardRecyclerView) as RecyclerView
        val layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = tileLayout.getSpanCount(position)
        }
        recyclerView.layoutManager = layoutManager
    }

    /** The navigation of the dashboard tab (its destinations are in main_dashboard_nav_graph). */
    override fun getNavController(): NavController = findNavController()

    /**
     * Stopped, the tiles' adapter is detached, which ends its subscription to the presenter's
     * tiles (My Clinic's among them asks the clinic service whenever My Clinic is enabled); the
     * presenter attaches a new adapter on the next start.
     */
    override fun onStop() {
        (findCachedViewById(ViewIds.dashboardRecyclerView) as RecyclerView).adapter = null
        super.onStop()
    }

    override fun releaseViews() {
        viewCache.clear()
    }

    /** The view with this id in the fragment's view, looked up once per view. */
    fun findCachedViewById(id: Int): View {
        var view = viewCache.get(id)
        if (view == null) {
            view = requireView().findViewById(id)
            viewCache.put(id, view)
        }
        return view
    }

    companion object {
        /** Columns of the grid: two tiles side by side, or one tile spanning both. */
        const val SPAN_COUNT = 2
    }
}
