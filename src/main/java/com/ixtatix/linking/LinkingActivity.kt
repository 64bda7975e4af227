package com.ixtatix.linking

import androidx.navigation.findNavController
import app.linking.LayoutIds
import app.linking.LinkingNavGraphIds
import app.linking.LinkingNavigator
import app.linking.LinkingResourceIds
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import javax.inject.Inject

class LinkingActivity : BaseActivity() {

    override val layoutId = LayoutIds.activity_linking

    companion object

    @Inject
    lateinit var presenter: LinkingNavigator

    /**
     * Lifecycle callbacks go to the injected presenter, so reading this before injection throws
     * UninitializedPropertyAccessException.
     */
    override val lifecycleHelper: LifecycleHelper
        get() = presenter

    override fun initViews() {
        findViewById<PrimaryNavigationBar>(LinkingResourceIds.navigationBar)
            .setup {
                addDecorator {
                    // The bar's navigation button leaves the whole linking flow.
                    it.setNavigationOnClickListener { presenter.navigator.exit() }
                }
            }
        // Intent extras become the graph's start arguments.
        findNavController(LinkingResourceIds.linking_navigation_host_fragment).setGraph(
            LinkingNavGraphIds.linking_nav_graph,
            intent.extras
        )
    }
}
