/*
 * A row of five circular option buttons that act as a single-select group, with min and max label
 * texts and an error text. A touch landing on an option unchecks every other option and hides the
 * error, and showError unchecks the checkable options and shows the error text. getEntity and
 * setEntity convert between the row's state and an entity holding the selected index (or null) and
 * both labels. All child views are reached through an id-to-view cache that is filled on demand.
 */
package com.ixtatix.ui.components.singleselect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dashboard.LayoutIds;
import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import app.dashboard.util.radio.SingleSelectCircularButtonsRowEntity;
import app.dashboard.util.singleselect.SingleSelectOptionRange;

import app.util.helpers.a;

import com.ixtatix.ui.components.CircularButton;

import e0.b.b0.i.b;

import g0.f.d;
import g0.j.b.e;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SingleSelectCircularButtonsRow extends ConstraintLayout {
    public HashMap cachedViews;

    private final List<CircularButton> getOptionViews() {
        // The order of this array defines the option indices 0 to 4 used by getEntity, setEntity,
        // selectOptionView and uncheckAllExcept.
        return b.d(new CircularButton[]{(CircularButton)this.getCachedView(ViewIds.componentOption0), (CircularButton)this.getCachedView(ViewIds.componentOption1), (CircularButton)this.getCachedView(ViewIds.componentOption2), (CircularButton)this.getCachedView(ViewIds.componentOption3), (CircularButton)this.getCachedView(ViewIds.componentOption4)});
    }

    private final void setOnTouchListenerOnOptionView(CircularButton button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Action 0 is ACTION_DOWN, so selection happens as the finger lands; returning
                // false leaves the event to the button's own handling.
                if (event.getAction() == 0) {
                    SingleSelectCircularButtonsRow row = SingleSelectCircularButtonsRow.this;
                    // Unchecks every option except the touched view, which is left as it is.
                    SingleSelectCircularButtonsRow.selectOptionView(row, view);
                    TextView errorText = (TextView)SingleSelectCircularButtonsRow.this.getCachedView(ViewIds.componentErrorText);
                    // 4 is INVISIBLE, so the error text keeps its space in the layout.
                    errorText.setVisibility(4);
                }

                return false;
            }
        });
    }

    public final void showError() {
        Iterator<CircularButton> iterator = this.getOptionViews().iterator();

        while(iterator.hasNext()) {
            CircularButton option = iterator.next();
            option.pressedState = true;
            // pressedState is set on every option, but only checkable ones are unpressed,
            // unchecked and redrawn.
            if (!option.checkable) {
                continue;
            }
            option.setPressed(false);
            option.checked = false;
            option.refreshDrawableState();
        }

        TextView errorText = (TextView)this.getCachedView(ViewIds.componentErrorText);
        // 0 is VISIBLE.
        errorText.setVisibility(0);
    }

    public final SingleSelectCircularButtonsRowEntity getEntity() {
        Iterator<CircularButton> iterator = this.getOptionViews().iterator();
        // A linear scan leaves checkedIndex at the position of the first checked option, or -1 if
        // none is checked. Example: options 0 and 1 unchecked and option 2 checked gives 2.
        int checkedIndex = 0;

        Integer selectedIndex;
        while(true) {
            if (!iterator.hasNext()) {
                checkedIndex = -1;
                break;
            }

            CircularButton option = iterator.next();
            if (option.checked) {
                break;
            }

            ++checkedIndex;
        }

        IntRange validRange = SingleSelectOptionRange.INDICES;
        // Any index outside SingleSelectOptionRange.INDICES, including -1, becomes null, so a row
        // with nothing checked reports no selection.
        if (validRange.getFirst() <= checkedIndex && checkedIndex <= validRange.getLast()) {
            selectedIndex = checkedIndex;
        } else {
            selectedIndex = null;
        }

        TextView minText = (TextView)this.getCachedView(ViewIds.componentTextMin);
        String textMin = minText.getText().toString();
        TextView maxText = (TextView)this.getCachedView(ViewIds.componentTextMax);
        String textMax = maxText.getText().toString();
        return new SingleSelectCircularButtonsRowEntity(selectedIndex, textMin, textMax);
    }

    public final void setEntity(SingleSelectCircularButtonsRowEntity value) {
        TextView textView = (TextView)this.getCachedView(ViewIds.componentTextMin);
        textView.setText(value.textMin);
        textView = (TextView)this.getCachedView(ViewIds.componentTextMax);
        textView.setText(value.textMax);
        Integer selectedIndex = value.selectedIndex;
        // Unchecking runs first so that at most the requested option ends up checked; a null index
        // leaves every option unchecked.
        this.uncheckAllExcept(selectedIndex);
        if (selectedIndex != null) {
            int index = selectedIndex.intValue();
            CircularButton option = (CircularButton)d.a(this.getOptionViews(), index);
            // A null result here leaves all options unchecked.
            if (option != null) {
                option.setChecked(true);
            }
        }

    }

    // Looks up a child view by id and caches the result.
    public View getCachedView(int id) {
        // The map is created on the first lookup.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View cached = (View)this.cachedViews.get(id);
        View view = cached;
        // A null lookup result is cached as null and searched again next time.
        if (cached == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public SingleSelectCircularButtonsRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a.b(this, LayoutIds.component_single_select_circular_buttons_row);
        if (attrs != null) {
            Context viewContext = this.getContext();
            int[] styleable = StyleableIds.SingleSelectCircularButtonsRow;
            TypedArray attributes = viewContext.obtainStyledAttributes(attrs, styleable, 0, 0);

            try {
                TextView textView = (TextView)this.getCachedView(ViewIds.componentTextMin);
                // Unset string attributes give null texts, and unset drawables pass null to
                // setImageDrawable.
                textView.setText(attributes.getString(StyleableIds.SingleSelectCircularButtonsRow_textMin));
                textView = (TextView)this.getCachedView(ViewIds.componentTextMax);
                textView.setText(attributes.getString(StyleableIds.SingleSelectCircularButtonsRow_textMax));
                CircularButton option = (CircularButton)this.getCachedView(ViewIds.componentOption0);
                option.setImageDrawable(attributes.getDrawable(StyleableIds.SingleSelectCircularButtonsRow_src0));
                option = (CircularButton)this.getCachedView(ViewIds.componentOption1);
                option.setImageDrawable(attributes.getDrawable(StyleableIds.SingleSelectCircularButtonsRow_src1));
                option = (CircularButton)this.getCachedView(ViewIds.componentOption2);
                option.setImageDrawable(attributes.getDrawable(StyleableIds.SingleSelectCircularButtonsRow_src2));
                option = (CircularButton)this.getCachedView(ViewIds.componentOption3);
                option.setImageDrawable(attributes.getDrawable(StyleableIds.SingleSelectCircularButtonsRow_src3));
                option = (CircularButton)this.getCachedView(ViewIds.componentOption4);
                option.setImageDrawable(attributes.getDrawable(StyleableIds.SingleSelectCircularButtonsRow_src4));
            } finally {
                attributes.recycle();
            }
        }

        // Touch listeners are attached whether or not attrs were given.
        Iterator<CircularButton> iterator = this.getOptionViews().iterator();

        while(iterator.hasNext()) {
            CircularButton option = iterator.next();
            this.setOnTouchListenerOnOptionView(option);
        }

    }

    // Default-argument bridge: bit 2 defaults attrs to null, bit 4 defaults defStyleAttr to the row style.
    public SingleSelectCircularButtonsRow(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, e marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? StyleIds.RemoteControlScrollViewStyle : defStyleAttr);
    }

    public SingleSelectCircularButtonsRow(Context context) {
        this(context, null, 0, 6, null);
    }

    public SingleSelectCircularButtonsRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public static final void selectOptionView(SingleSelectCircularButtonsRow row, View view) {
        // indexOf returns -1 for a view not in the option list; then no position matches and every
        // option is unchecked.
        row.uncheckAllExcept(row.getOptionViews().indexOf(view));
    }

    public final void uncheckAllExcept(Integer selectedIndex) {
        Iterable<CircularButton> optionViews = this.getOptionViews();
        ArrayList<CircularButton> others = new ArrayList<>();
        int index = 0;

        for (CircularButton option : optionViews) {
            int nextIndex = index + 1;
            // index starts at 0 and only increases, so this branch runs only after an int
            // overflow.
            if (index < 0) {
                b.b();
                throw null;
            }

            // A null selectedIndex collects every option; otherwise every option except the one at
            // that position is collected.
            if (selectedIndex == null || index != selectedIndex.intValue()) {
                others.add(option);
            }

            index = nextIndex;
        }

        // Unchecking happens in a second pass, after the scan has finished.
        for (CircularButton option : others) {
            option.setChecked(false);
        }

    }
}
