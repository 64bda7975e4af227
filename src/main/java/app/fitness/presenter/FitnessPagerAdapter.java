/*
 * Pages a list of views that are already built, using each view itself as its page object: the
 * view is added to the container when instantiated and removed when destroyed.
 */
package app.fitness.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FitnessPagerAdapter extends PagerAdapter {
    /**
     * Starts empty, so getCount returns zero until a list is assigned.
     */
    public List<? extends View> views = EmptyList.INSTANCE;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        int position = this.views.indexOf(obj);
        // A view that is no longer in the list reports POSITION_NONE, so the pager drops its page;
        // for example, an indexOf result of -1 becomes POSITION_NONE.
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        View view = (View) this.views.get(i);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        // This identity match holds because instantiateItem returns the view itself as the key
        // object.
        return Intrinsics.areEqual(obj, (Object) view);
    }
}
