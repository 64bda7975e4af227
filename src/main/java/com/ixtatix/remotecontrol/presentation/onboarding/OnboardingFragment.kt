/*
 * Runs a swipeable onboarding flow in which pages from the injected provider feed a ViewPager
 * adapter, the indicator follows the pager, and page-change callbacks swap the bottom buttons.
 * onCreateView assigns the lateinit view fields, so it must run before initViews, which reads them
 * and builds the page list. Next moves one page forward until the last page is selected. There,
 * Skip is hidden and Next is rebound to finish through the presenter, just as Skip does. Leaving
 * the last page restores both buttons.
 */
package com.ixtatix.remotecontrol.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseFragment
import app.onboarding.OnboardingLauncher
import app.onboarding.OnboardingPageProvider
import app.util.helpers.inflateLayout
import app.util.helpers.setDebouncedClickListener
import app.util.helpers.setVisibilityOrDefault
import com.weldefen.remotecontrol.R
import com.ixtatix.ui.ViewPagerIndicator
import javax.inject.Inject

class OnboardingFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    // region Dependencies

    @Inject lateinit var presenter: OnboardingLauncher

    @Inject lateinit var pagesConfiguration: OnboardingPageProvider

    // endregion

    private lateinit var onboardingPages: List<OnboardingSinglePage>

    // region UI

    private lateinit var onboardingViewPager: ViewPager

    private lateinit var onboardingViewPagerIndicator: ViewPagerIndicator

    private lateinit var onboardingSkipButton: Button

    private lateinit var onboardingNextButton: Button

    // endregion

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_onboarding

    override fun initViews() {
        // The list is kept in a field because onPageSelected compares positions against its last
        // index; for an empty list lastIndex is -1, so no position ever matches.
        onboardingPages = pagesConfiguration.createPages(requireContext())

        onboardingViewPager.adapter = OnboardingPagesAdapter(onboardingPages)
        // Registers this fragment so onPageSelected can switch the buttons; until a selection
        // reports the last index, the buttons keep the non-final state set below.
        onboardingViewPager.addOnPageChangeListener(this)
        onboardingViewPagerIndicator.setViewPager(onboardingViewPager)

        onboardingSkipButton.setDebouncedClickListener { presenter.subscribeOnboarding() }
        setupNextButton()
    }

    /**
     * Restores the Next label and a plain listener that scrolls one page forward, replacing the
     * finishing listener installed on the last page; for example, on page 1 of 3 it selects page
     * 2.
     */
    private fun setupNextButton() {
        onboardingNextButton.setText(R.string.guide_remote_next)
        onboardingNextButton.setOnClickListener {
            onboardingViewPager.setCurrentItem(onboardingViewPager.currentItem + 1, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(layoutResId, container, false)

        rootView.findViewById<View>(R.id.onboardingControlButtons)
        onboardingViewPager = rootView.findViewById(R.id.onboardingViewPager)
        onboardingViewPagerIndicator = rootView.findViewById(R.id.onboardingViewPagerIndicator)
        onboardingNextButton = rootView.findViewById(R.id.onboardingNextButton)
        onboardingSkipButton = rootView.findViewById(R.id.onboardingSkipButton)

        return rootView
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // not used
    }

    override fun onPageSelected(position: Int) {
        // With three pages lastIndex is 2, so selecting position 2 hides Skip and turns Next into
        // Start, which finishes via the presenter instead of paging.
        if (position == onboardingPages.lastIndex) {
            onboardingSkipButton.setVisibilityOrDefault(false, View.INVISIBLE)
            onboardingNextButton.setText(R.string.onboarding_button_start)
            onboardingNextButton.setDebouncedClickListener { presenter.subscribeOnboarding() }
        } else {
            onboardingSkipButton.setVisibilityOrDefault(true)
            setupNextButton()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // not used
    }

    override fun getLifecycleHelper(): OnboardingLauncher = presenter

    // region Nested Classes

    private inner class OnboardingPagesAdapter(private val pages: List<OnboardingSinglePage>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun getCount() = pages.size

        /**
         * Inflates a fresh page view, fills it from the page at this position, adds it to the
         * container and returns the view itself as the item key. That is why isViewFromObject
         * compares by equality and destroyItem casts the key back to View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            val view = container.inflateLayout(R.layout.view_onboarding_page)
            with(view) {
                findViewById<ImageView>(R.id.image).setImageResource(page.mainImage)
                findViewById<TextView>(R.id.title).setText(page.title)
                findViewById<TextView>(R.id.subTitle).setText(page.subtitle)
            }
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, item: Any) = view == item
    }

    data class OnboardingSinglePage(
        @StringRes val title: Int,
        val subtitle: String,
        @DrawableRes val mainImage: Int
    )

    // endregion
}
