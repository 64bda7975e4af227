/*
 * Shows a fixed learn-more screen whose navigation bar offers only a close action. Closing goes to
 * the injected presenter, with this activity passed in, instead of finishing the activity here.
 * The bar's background colour follows the learn-more scroll view.
 */
package com.ixtatix.sysazo.presentation

import app.resources.AppResources
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.ixtatix.ui.components.RemoteControlScrollView
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import com.weldefen.remotecontrol.R
import javax.inject.Inject

class SysaZoLearnMoreActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.fragment_streaming_devices_learn_more

    @Inject
    lateinit var presenter: AppResources

    override fun getLifecycleHelper(): LifecycleHelper = presenter


    override fun initViews() {
        c.h.a.b.e.m.m.a.c(this)

        with(findViewById<PrimaryNavigationBar>(R.id.navigationBar)) {
            setup { it.run {
                addDecorator(hideNavigationIcon())
                setMenu(R.menu.menu_item_close, false)
                setMenuClickListener(
                    mapOf(
                        R.id.action_close to {
                            // The presenter decides how to leave the screen; this activity does
                            // not call finish itself.
                            presenter.onCloseClicked(this@SysaZoLearnMoreActivity)
                        }
                    )
                )

                // The activity is named explicitly so that the lookup runs on the activity and not
                // on the receiver of the run block.
                val scrollView =
                    this@SysaZoLearnMoreActivity.findViewById<RemoteControlScrollView>(R.id.learnMoreScrollView)
                setupBackgroundColorChangesWith(scrollView)
            } }
        }
    }
}
