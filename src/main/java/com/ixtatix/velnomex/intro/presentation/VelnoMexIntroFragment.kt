package com.ixtatix.velnomex.intro.presentation

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.consent2.NavControllerProvider
import app.ui.base.BaseFragment
import app.util.helpers.navigateTo
import app.util.helpers.setDebouncedClickListener
import app.velnomex.intro.navigation.IntroArgumentsBase
import app.velnomex.intro.navigation.IntroLoaderDirections
import app.velnomex.intro.navigation.IntroPresenter
import com.ixtatix.entrycondition.DestinationResult
import com.ixtatix.entrycondition.Intro
import com.ixtatix.remotecontrol.presentation.main.MainActivity
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs
import com.ixtatix.velnomex.R
import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderArguments
import com.ixtatix.velnomex.loader.presentation.VelnoMexStandardEntryArguments

/**
 * The My Clinic intro. "Get started" marks the intro as done and goes back to the loader with the
 * intro passed; leaving it with back goes back to the loader with the intro cancelled.
 */
class VelnoMexIntroFragment : BaseFragment(), NavControllerProvider {

    lateinit var presenter: IntroPresenter

    override fun getLayoutResId(): Int = R.layout.fragment_my_clinic_intro

    override fun getLifecycleHelper() = presenter

    override fun initViews() {
        requireView().findViewById<View>(R.id.velnoMexIntroGetStartedButton).setDebouncedClickListener {
            presenter.featureIntroCompletionStateModel.markIntroCompleted()
            backToLoader(DestinationResult.PROCEED)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
        // an intro the loader adds while another tab is shown had no tab change yet: it starts with its tab's state
        (activity as? MainActivity)?.let { main -> back.isEnabled = parentFragment?.tag ==
            MainNavigatorTabs.fromResId((main.findCachedViewById(R.id.mainViewPager) as ViewPager).currentItem).getTag() }
    }

    /** Back leaves the intro only while its tab is shown (from creation, then MainPagerAdapter.setTabVisibility on each tab change). */
    private val back = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = backToLoader(DestinationResult.CANCELLED)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        back.isEnabled = isVisibleToUser
    }

    private fun backToLoader(result: DestinationResult) {
        navigateTo(presenter.introNavigator.navigableView, IntroLoaderDirections(
            VelnoMexLoaderArguments(VelnoMexStandardEntryArguments(Intro.INTRO, result)), IntroArgumentsBase()))
    }

    override fun getNavController(): NavController = findNavController()
}
