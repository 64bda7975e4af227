/*
 * A frame layout inflates the day item layout into itself and looks up its child views through a
 * lazily created map from view id to view. After the first lookup of an id, later lookups return
 * the stored view without searching the view tree again.
 */
package app.fitness.day.programs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.fitness.LayoutIds;
import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ProgramItemDayView extends FrameLayout {
    /**
     * Created on the first lookup, not in the constructor; keys are boxed view ids.
     */
    public HashMap viewCache;

    // Bits 2 and 4 of defaultsMask replace the attribute set and the style attribute with their defaults
    public ProgramItemDayView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, ((defaultsMask & 2) != 0 ? null : attributeSet), ((defaultsMask & 4) != 0 ? 0 : defStyleAttr));
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating in the constructor makes the child views exist before any lookup.
        CommonHelpers.inflate(this, LayoutIds.fitness_program_item_day_view);
    }

    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        // A null lookup result is stored as null, so an id that is absent from the layout is
        // searched again on each call.
        if(cachedView == null) {
            View foundView = this.findViewById(id);
            this.viewCache.put(id, foundView);
            cachedView = foundView;
        }

        return cachedView;
    }
}
