/*
 * Shows the already-linked screen, whose one button closes the hosting activity with a cancelled
 * result. Navigation arguments are read through the navArgs delegate and exposed via
 * getArguments2, and the presenter supplies both the lifecycle helper and the activity navigator.
 */
package com.ixtatix.linking.onboarding.alreadylinked.presentation

import android.app.Activity
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import app.linking.LayoutIds
import app.linking.LinkingResourceIds
import linking.onboarding.alreadylinked.AlreadyLinkedFragmentArgs
import linking.onboarding.alreadylinked.AlreadyLinkedPresenter
import app.consent2.ArgumentsProvider
import app.util.helpers.setDebouncedClickListener
import com.ixtatix.ui.RemoteControlButton

class AlreadyLinkedFragment : BaseFragment(),
    ArgumentsProvider<AlreadyLinkedFragmentArgs> {

    lateinit var presenter: AlreadyLinkedPresenter

    override fun getLayoutResId(): Int = LayoutIds.fragment_my_clinic_already_linked

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    /**
     * navArgs is lazy: the bundle is parsed the first time value is read, so the fragment's
     * arguments must be set by then or the read throws.
     */
    @JvmField val navArgs = navArgs<AlreadyLinkedFragmentArgs>()

    override fun getArguments2(): AlreadyLinkedFragmentArgs = navArgs.value

    override fun initViews() {
        val closeButton: RemoteControlButton = requireView().findViewById(
            LinkingResourceIds.velnoMexAlreadyLinkedButtonOk
        )
        closeButton.setDebouncedClickListener {
            presenter.activityNavigator.activity.let {
                // The result is set before finish so the calling activity receives the
                // cancellation when this one closes.
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            }
        }
    }
}
