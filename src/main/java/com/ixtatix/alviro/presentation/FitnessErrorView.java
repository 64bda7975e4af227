/*
 * Shows an error message in one or two text lines, chosen by the kind of ErrorState passed to
 * setupErrorView. A OneLineError fills the first line and hides the second, and a TwoLineError
 * shows and fills both. Child views are found once through findCachedViewById and then reused from
 * a map kept on the view.
 */
package com.ixtatix.alviro.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fitness.ViewIds;
import app.fitness.presenter.ErrorState;
import app.fitness.presenter.OneLineError;
import app.fitness.presenter.TwoLineError;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FitnessErrorView extends LinearLayout {
    /**
     * Created lazily on the first lookup and maps view ids to the views found for them.
     */
    public HashMap viewCache;

    /**
     * Sets visibility 8 (GONE) on the second line, so it takes no space.
     */
    private void setupOneLineErrorView(OneLineError oneLineError) {
        TextView textView = (TextView) findCachedViewById(ViewIds.firstLineErrorTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "firstLineErrorTextView");
        textView.setText(getContext().getString(oneLineError.messageRes));
        TextView textView2 = (TextView) findCachedViewById(ViewIds.secondLineErrorTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "secondLineErrorTextView");
        textView2.setVisibility(8);
    }

    /**
     * The second line is made visible again here because an earlier one-line error may have hidden
     * it.
     */
    private void setupTwoLineErrorView(TwoLineError twoLineError) {
        TextView textView = (TextView) findCachedViewById(ViewIds.secondLineErrorTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "secondLineErrorTextView");
        textView.setVisibility(0);
        TextView textView2 = (TextView) findCachedViewById(ViewIds.firstLineErrorTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "firstLineErrorTextView");
        textView2.setText(getContext().getString(twoLineError.firstMessageRes));
        TextView textView3 = (TextView) findCachedViewById(ViewIds.secondLineErrorTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "secondLineErrorTextView");
        textView3.setText(getContext().getString(twoLineError.secondMessageRes));
    }

    /**
     * Only OneLineError and TwoLineError are handled, and any other ErrorState subtype throws
     * NoWhenBranchMatchedException. A null argument fails the parameter check first.
     */
    public final void setupErrorView(ErrorState errorState) {
        Intrinsics.checkParameterIsNotNull(errorState, "errorViewEntity");
        if (errorState instanceof OneLineError) {
            setupOneLineErrorView((OneLineError) errorState);
            Intrinsics.checkParameterIsNotNull(Unit.INSTANCE, "$this$require");
            return;
        } else if (errorState instanceof TwoLineError) {
            setupTwoLineErrorView((TwoLineError) errorState);
            Intrinsics.checkParameterIsNotNull(Unit.INSTANCE, "$this$require");
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public FitnessErrorView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the default style fall back to
        // null and 0.
        this(context, null, 0, 6, null);
    }

    public FitnessErrorView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and uses default style 0.
        this(context, attributeSet, 0, 4, null);
    }

    public FitnessErrorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public /* synthetic */ FitnessErrorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * A null result is stored too, but a null entry reads like a miss, so an id with no matching
     * view is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }
}
