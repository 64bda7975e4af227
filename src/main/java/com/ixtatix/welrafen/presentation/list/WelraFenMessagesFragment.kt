/*
 * Shows the in-app message list screen: initViews logs screen entry, finds the navigation bar and
 * list, and attaches an adapter whose row taps go to the presenter, which then pushes sorted lists
 * back through displayInAppMessages. The presenter and dateFormatter must be assigned before
 * initViews runs, because the adapter is built from them. View references are dropped in
 * onDestroyView, and initViews builds a fresh adapter each time.
 */
package com.ixtatix.welrafen.presentation.list

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.common.view.DialogHolder
import com.weldefen.remotecontrol.R
import app.welrafen.list.MessageDateFormatter
import app.welrafen.list.MessageViewEntity
import app.welrafen.list.WelraFenAdapter
import app.welrafen.list.WelraFenListView
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.hearing.logging.ScreenIdentifierHolder
import app.logging.events.ScreenEnteredEvent
import app.consent2.NavControllerProvider
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar as NavigationBarView
import com.ixtatix.ui.dialogs.DialogFactory

class WelraFenMessagesFragment: BaseFragment(), WelraFenListView, NavControllerProvider {

    lateinit var presenter: WelraFenMessagesPresenter

    lateinit var dialogManager: DialogHolder

    lateinit var dateFormatter: MessageDateFormatter

    private var navigationBar: NavigationBarView? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var welraFenAdapter: WelraFenAdapter

    /**
     * Hands the presenter to the base class as this screen's lifecycle helper; reading it before
     * assignment throws, because it is lateinit.
     */
    override fun getLifecycleHelper(): WelraFenMessagesPresenter = presenter

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.fragment_welrafen_list
    }

    override fun initViews() {
        // Logs entry with the previous screen identifier as the origin and only then overwrites
        // the holder, so swapping these two steps would log this screen as its own origin.
        DataLoggingLoggerWrapper.getInstance().logEvent(
            requireActivity(),
            ScreenEnteredEvent(ScreenIdentifier.MESSAGES_LIST, ScreenIdentifierHolder.screenIdentifier)
        )
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.MESSAGES_LIST

        with(requireView()) {
            navigationBar = findViewById(R.id.notificationListNavigationBar)
            recyclerView = findViewById(R.id.notificationCentreRecyclerView)
        }

        navigationBar?.setup {
            it.setTitle(getString(R.string.settings_notificationcentre_title))
            it.setBackNavigationFragment(this@WelraFenMessagesFragment)
        }

        // The click callback is a bound reference to presenter.onInAppMessageClick, so the
        // presenter must already be set here; each tap dismisses the message and then opens its
        // details.
        welraFenAdapter = WelraFenAdapter(
            presenter::onInAppMessageClick,
            dateFormatter
        )

        recyclerView?.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            c.h.a.b.e.m.m.a.b(recyclerView)
            recyclerView.adapter = welraFenAdapter
        }
    }

    override fun displayInAppMessages(list: List<MessageViewEntity>) {
        // The presenter calls this on its UI scheduler for each emission of the sorted message
        // stream.
        welraFenAdapter.submitList(list)
    }

    override fun showLoading() {
        dialogManager.show(DialogFactory.createNoConnectionDialog(requireContext()))
    }

    override fun hideLoading() {
        dialogManager.show(DialogFactory.createServerSideErrorDialog(requireContext()))
    }

    /**
     * findNavController throws if this fragment is not hosted in a navigation host.
     */
    override fun getNavController(): NavController = findNavController()

    override fun releaseViews() = Unit

    override fun onDestroyView() {
        navigationBar = null
        // Detaching the adapter before dropping the RecyclerView reference unlinks the adapter
        // from the destroyed view hierarchy.
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }
}
