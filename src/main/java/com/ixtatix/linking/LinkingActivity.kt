/*
 * Hosts the linking flow. It inflates its layout and wires the navigation bar's toolbar button to
 * cancel through the injected presenter's navigator. It then starts the linking navigation graph
 * with the launching intent's extras as start arguments, so values placed in those extras reach
 * the graph's first destination.
 */
package com.ixtatix.linking

import androidx.navigation.findNavController
import app.linking.LayoutIds
import app.linking.LinkingNavGraphIds
import app.linking.AppLinkExitHandler
import app.linking.LinkingResourceIds
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import javax.inject.Inject

class LinkingActivity : BaseActivity() {

    override fun getLayoutResId() = LayoutIds.activity_linking

    companion object

    @Inject
    lateinit var presenter: AppLinkExitHandler

    /**
     * The presenter is lateinit, so calling this before injection throws.
     */
    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        findViewById<PrimaryNavigationBar>(LinkingResourceIds.navigationBar)
            .setup {
                it.addDecorator { bar ->
                    bar.toolbar.setNavigationOnClickListener { presenter.navigator.cancel() }
                }
            }
        findNavController(LinkingResourceIds.linking_navigation_host_fragment).setGraph(
            LinkingNavGraphIds.linking_nav_graph,
            intent.extras
        )
    }
}
