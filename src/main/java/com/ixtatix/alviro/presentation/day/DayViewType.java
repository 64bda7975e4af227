/*
 * Lists the two layouts a day item can use, selected and not selected. Each constant pairs a
 * numeric view type id with its layout resource.
 */
package com.ixtatix.alviro.presentation.day;

import androidx.annotation.LayoutRes;

import app.fitness.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DayViewType {
    SELECTED(0, LayoutIds.fitness_program_list_day_of_usage_view_selected),
    NOT_SELECTED(1, LayoutIds.fitness_program_list_day_of_usage_view_not_selected);

    public static final Companion Companion = new Companion(null);
    public final int viewRes;
    /**
     * Each constant has its own id (SELECTED is 0 and NOT_SELECTED is 1), so the id alone tells
     * which layout to use.
     */
    public final int viewTypeId;

    DayViewType(int viewTypeId, @LayoutRes int viewRes) {
        this.viewTypeId = viewTypeId;
        this.viewRes = viewRes;
    }

    public final int getViewRes() {
        return this.viewRes;
    }

    public final int getViewTypeId() {
        return this.viewTypeId;
    }

    /**
     * Has no members besides the constructor.
     */
    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
        }
    }
}
