package com.ixtatix.sysazo.presentation

import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.ixtatix.ui.components.RemoteControlScrollView
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import javax.inject.Inject

/**
 * Information screen with only a close action.
 */
class SysaZoLearnMoreActivity : BaseActivity() {

    override val layoutResId: Int = R.layout.fragment_streaming_devices_learn_more

    @Inject
    lateinit var presenter: AppResources

    override val lifecycleHelper: LifecycleHelper
        get() = presenter

    override fun onViewCreated() {
        c.h.a.b.e.m.m.a.c(this)

        with(findViewById<PrimaryNavigationBar>(R.id.navigationBar)) {
            setup {
                hideNavigationIcon()
                setMenu(R.menu.menu_item_close, false)
                setMenuClickListener(
                    mapOf(
                        R.id.action_close to {
                            // Closing is handed to the presenter along with this activity, so the
                            // presenter decides how the screen ends.
                            presenter.onCloseClicked(this@SysaZoLearnMoreActivity)
                        }
                    )
                )

                // The qualifier makes the lookup run on the activity's layout, not an enclosing
                // receiver.
                val scrollView =
                    this@SysaZoLearnMoreActivity.findViewById<RemoteControlScrollView>(R.id.learnMoreScrollView)
                bindBackgroundColorChanges(scrollView)
            }
        }
    }
}
