/*
 * ViewPager adapter that inflates one title-and-description view per onboarding page, with the
 * inflated view itself used as the page key.
 */
package fitness.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.fitness.LayoutIds;
import app.fitness.ViewIds;
import app.util.helpers.CommonHelpers;

import g0.j.b.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OnboardingPagerAdapter extends PagerAdapter {
    /**
     * Starts empty, so the pager shows no pages until a page list is assigned. The adapter is not
     * notified of changes from here.
     */
    public List<OnboardingPageEntity> pages = EmptyList.INSTANCE;

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.d(viewGroup, "container");
        Intrinsics.d(obj, "obj");
        // obj is the view returned by instantiateItem, so removing it undoes the addView done
        // there.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.d(viewGroup, "container");
        // The position must be within 0 to size - 1 of the current list; otherwise List.get
        // throws.
        OnboardingPageEntity onboardingPage = this.pages.get(position);

        View view = CommonHelpers.inflateView(viewGroup, LayoutIds.fitness_onboarding_view);
        ((TextView) view.findViewById(ViewIds.fitnessOnboardingTitle)).setText(onboardingPage.titleRes);
        ((TextView) view.findViewById(ViewIds.fitnessOnboardingDescription)).setText(onboardingPage.descriptionRes);
        // The adapter adds the view to the container itself and returns that same view as the key.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.d(view, "view");
        Intrinsics.d(object, "object");
        // A page matches only when the view is the same object as the key returned by
        // instantiateItem.
        return Intrinsics.a((Object)view, object);
    }
}
