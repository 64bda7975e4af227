/*
 * Hosts the account screens and exposes the navigation controller of its navigation host fragment
 * to collaborators through NavControllerProvider. Lifecycle handling is delegated to the injected
 * presenter, which must be assigned before the base class asks for its lifecycle helper. Otherwise
 * a lateinit access error is thrown.
 */
package com.ixtatix.remotecontrol.presentation.account

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import app.consent2.NavControllerProvider
import app.config.ViewIds
import app.account.AccountController
import com.weldefen.remotecontrol.R
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar

class AccountActivity : BaseActivity(), NavControllerProvider {

    lateinit var presenter: AccountController

    override fun getLayoutResId(): Int = R.layout.activity_account

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        findViewById<PrimaryNavigationBar>(ViewIds.navigationBar).setup {
            it.enableBackNavigation(this@AccountActivity)
        }
    }

    override fun getNavController(): NavController = findNavController(R.id.account_navigation_host_fragment)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar home item is consumed here and treated as a normal back press. Other
        // items fall through to the default handling.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
