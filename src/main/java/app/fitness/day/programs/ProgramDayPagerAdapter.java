/*
 * Feeds a ViewPager with pages of program day items, each page being one horizontal row built when
 * the pager asks for it. The page count and page contents both come from the shared ProgramPager.
 * For each entry of a page, the adapter inflates an item view and fills its icon, percentage
 * circle and time text. The last page of a list with more than three programs is padded with blank
 * views so its items keep the width of a full page. The row returned from instantiateItem is the
 * page key: destroyItem removes it and isViewFromObject matches against it.
 */
package app.fitness.day.programs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.fitness.ViewIds;
import app.fitness.day.list.ProgramPager;

import com.ixtatix.alviro.presentation.day.programs.ProgramItemCircleDayView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ProgramDayPagerAdapter extends PagerAdapter {
    /**
     * Every count and page lookup goes through this renderer, so the adapter holds no copy of the
     * data.
     */
    public final ProgramPager renderer;

    public ProgramDayPagerAdapter(ProgramPager programPager) {
        super();
        Intrinsics.checkNotNullParameter(programPager, "renderer");
        this.renderer = programPager;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(object, "obj");
        // The object is the row that instantiateItem added, so removing it undoes that addView.
        viewGroup.removeView(((View)object));
    }

    @Override
    public int getCount() {
        return this.renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        boolean padLastPage;
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        // A mask of 6 sets bits 2 and 4, so the row is built with no attribute set and a style
        // attribute of 0.
        ProgramDaysRow programDaysRow = new ProgramDaysRow(context, null, 0, 6);
        Iterable programs = this.renderer.getPage(position);
        ProgramPager currentRenderer = this.renderer;
        // Only the last page of a list with more than three programs is padded with empty slots
        if((currentRenderer.programEntities.size() <= 3) || position != currentRenderer.getPageCount() - 1) {
            padLastPage = false;
        }
        else {
            padLastPage = true;
        }

        ProgramPager lastPageRenderer = this.renderer;
        int lastPageIndex = lastPageRenderer.getPageCount() - 1;
        // Math.max keeps the index at 0 when the page count is 0, so getPage is never asked for
        // page -1.
        int lastPage = Math.max(0, lastPageIndex);
        int pageSize = 3;
        // The gap is always measured on the last page, whatever the position, and is used only
        // when padLastPage is true. If the last page holds 2 entries, emptySlots is 3 - 2 = 1.
        int emptySlots = pageSize - this.renderer.getPage(lastPage).size();
        Intrinsics.checkNotNullParameter(programs, "programs");
        Iterator iterator = programs.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            Context itemContext = programDaysRow.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "context");
            ProgramItemDayView programItemDayView = new ProgramItemDayView(itemContext, null, 0, 6);
            // Each page entry is cast to ProgramDayEntity, so the renderer's pages must hold only
            // such entities.
            Intrinsics.checkNotNullParameter(((ProgramDayEntity)item), "entity");
            ((ImageView)programItemDayView.findCachedViewById(ViewIds.programItemCircleIconDayView)).setImageResource(((ProgramDayEntity)item).iconRes);
            ((ProgramItemCircleDayView)programItemDayView.findCachedViewById(ViewIds.programItemCircleDayView)).setPercentage(((ProgramDayEntity)item).percentage);
            TextView timeTextView = (TextView)programItemDayView.findCachedViewById(ViewIds.programItemTimeDayTextView);
            Intrinsics.checkNotNullExpressionValue(timeTextView, "programItemTimeDayTextView");
            timeTextView.setText(((ProgramDayEntity)item).time);
            // A width of 0, a height of -1 (MATCH_PARENT) and a weight of 1 give each child an
            // equal share of the row width.
            programItemDayView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
            programDaysRow.addView(programItemDayView);
        }

        if(padLastPage) {
            while(true) {
                // The counter is checked before each spacer is added, so a gap of 2 adds two
                // spacers and a gap of 0 or less adds none.
                int remainingSlots = emptySlots - 1;
                if(emptySlots <= 0) {
                    break;
                }

                Context spacerContext = programDaysRow.getContext();
                View spacer = new View(spacerContext);
                // Spacers carry the same weight as items, so each one takes the place of a missing
                // item.
                spacer.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
                programDaysRow.addView(spacer);
                emptySlots = remainingSlots;
            }
        }

        // The row must be in the container before it is returned, because the pager treats the
        // returned object as the page already shown.
        viewGroup.addView(programDaysRow);
        return programDaysRow;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "obj");
        // Pages are keyed by their own row view, so a view belongs to a page only when it is that
        // exact object.
        return Intrinsics.areEqual(object, view);
    }
}
