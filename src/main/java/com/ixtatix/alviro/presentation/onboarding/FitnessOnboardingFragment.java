package com.ixtatix.alviro.presentation.onboarding;

import android.widget.Button;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager.widget.ViewPager;

import app.common.view.DialogHolder;
import app.consent2.NavControllerProvider;
import app.fitness.LayoutIds;
import app.fitness.ViewIds;
import app.ui.base.BaseFragment;
import app.util.helpers.CommonHelpers;

import fitness.onboarding.NextButtonClickListener;
import fitness.onboarding.OnboardingPagerAdapter;
import fitness.onboarding.OnboardingPresenter;

import kotlin.Unit;

/**
 * The hearing-fitness onboarding: pages of what the feature does (three, or the one page for hearing aids that
 * don't support it) and one button whose label and action follow the presenter's step (Next, Get started).
 */
public final class FitnessOnboardingFragment extends BaseFragment implements NavControllerProvider {
    public OnboardingPresenter presenter;
    public DialogHolder dialogManager;

    public final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter();
    private ViewPager pager;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_fitness_onboarding;
    }

    @Override
    public OnboardingPresenter getLifecycleHelper() {
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    @Override
    public void initViews() {
        pager = findViewById(ViewIds.fitnessOnboardingViewPager);
        pager.setAdapter(adapter);
        // a swipe moves the presenter's page as the Next button does
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Integer index = presenter.pageIndex.getValue();
                if (index == null || index != position) {
                    presenter.pageIndex.setValue(position);
                }
            }
        });
        Button button = findViewById(ViewIds.fitnessOnboardingButton);
        button.setOnClickListener(new NextButtonClickListener(this));
        CommonHelpers.observeNonNull(presenter.pages, getViewLifecycleOwner(), pages -> {
            adapter.pages = pages;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        CommonHelpers.observeNonNull(presenter.state, getViewLifecycleOwner(), step -> {
            button.setText(step.labelRes);
            return Unit.INSTANCE;
        });
    }

    /** Shows the page at index (the presenter's page changed). */
    public void showPage(int index) {
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
    }

    @Override
    public void releaseViews() {
        pager = null;
    }
}
