package com.ixtatix.remotecontrol.presentation.settings.myAccount

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.helpers.a
import com.weldefen.remotecontrol.R
import app.dashboard.StatusBarFragment
import app.logging.events.ScreenEnteredEvent
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.hearing.logging.ScreenIdentifierHolder
import app.consent2.NavControllerProvider
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_account.*

class MyAccountFragment : StatusBarFragment(), NavControllerProvider {

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_account
    }

    @Inject
    override lateinit var presenter: MyAccountPresenter

    // One adapter per fragment instance, created on first use and reused if the views are built
    // again.
    private val adapter by lazy { SettingsListAdapter() }

    override fun initViews() {
        // Logged before the holder is overwritten, so the event still records the previous screen
        // as its origin.
        DataLoggingLoggerWrapper.instance.logEvent(requireActivity(), ScreenEnteredEvent(ScreenIdentifier.ACCOUNT_DETAILS, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.ACCOUNT_DETAILS
        navigationBar.setup {
            setTitle(getString(R.string.settings_myaccount))
            setBackNavigationFragment(this@MyAccountFragment)
            makeSelected()
        }

        myAccountRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyAccountFragment.context)
            a.b(this)
            adapter = this@MyAccountFragment.adapter
        }
    }

    // Shown in the child fragment manager, so hideLoader must use that same manager to find and
    // remove it.
    fun showLoader() {
        FullScreenLoaderDialogFragment.show(childFragmentManager)
    }

    fun hideLoader() {
        FullScreenLoaderDialogFragment.hide(childFragmentManager)
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

}
