/*
 * Shows a horizontal row with a title and two optional action images, inflated from a layout and
 * set up from XML attributes. Three Lazy fields find the child views on first read, which here
 * comes after inflation. setSelected keeps the row, its title color and both images in the same
 * selected state, and setOnEditClickListener wires a lambda to clicks on the primary image.
 */
package com.ixtatix.ui.components.expansionPanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dashboard.ColorIds;
import app.dashboard.LayoutIds;
import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import app.util.helpers.CommonHelpers;

import com.ixtatix.common.extensions.ViewChildLookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A list row with a title and up to two action images that can be shown as selected.
 */
public final class SelectableListElement extends LinearLayout {

    public final CharSequence getTitle() {
        CharSequence title = this.getTitleTextView().getText();
        return title;
    }

    public final void setOnEditClickListener(Function0<Unit> primaryActionButtonClicked) {
        // Each call replaces the primary image's previous click listener, so only the latest
        // lambda runs.
        this.getPrimaryActionImageButton().setOnClickListener(new PrimaryActionClickListener(primaryActionButtonClicked));
    }

    public final void setPrimaryActionImage(Drawable drawable) {
        this.getPrimaryActionImageButton().setImageDrawable(drawable);
        // Visibility 0 is VISIBLE, so setting an image also shows it; the secondary image works
        // the same way.
        this.getPrimaryActionImageButton().setVisibility(0);
    }

    public final void setSecondaryActionImage(Drawable drawable) {
        this.getSecondaryActionImageButton().setImageDrawable(drawable);
        this.getSecondaryActionImageButton().setVisibility(0);
    }

    @Override
    public void setSelected(boolean value) {
        super.setSelected(value);
        // The title is recolored from one of two color resources, and the same state is passed to
        // both images. For true, the title gets the selected text color; for false, it gets the
        // default color.
        int selectedColor = ContextCompat.getColor(this.getContext(), value ? ColorIds.component_expansion_list_text_selected : ColorIds.component_expansion_list_text_default);
        this.getTitleTextView().setTextColor(selectedColor);
        this.getPrimaryActionImageButton().setSelected(value);
        this.getSecondaryActionImageButton().setSelected(value);
    }

    public final void setTitle(CharSequence value) {
        this.getTitleTextView().setText(value);
    }

    private final ImageView getPrimaryActionImageButton() {
        return (ImageView) this.primaryActionImageLazy.getValue();
    }

    private final TextView getTitleTextView() {
        return (TextView) this.titleTextViewLazy.getValue();
    }

    private final ImageView getSecondaryActionImageButton() {
        return (ImageView) this.secondaryActionImageLazy.getValue();
    }

    public final Lazy primaryActionImageLazy;

    public final Lazy titleTextViewLazy;

    public final Lazy secondaryActionImageLazy;

    public SelectableListElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int viewId = ViewIds.selectableListPrimaryActionImage;
        // These lazies are built before inflate, but each lookup runs only on first read, and the
        // first reads, in setTitle and setSelected below, come after inflation.
        this.primaryActionImageLazy = LazyKt.lazy(new ViewChildLookup(this, viewId));
        viewId = ViewIds.selectableListTitle;
        this.titleTextViewLazy = LazyKt.lazy(new ViewChildLookup(this, viewId));
        viewId = ViewIds.selectableListSecondaryActionImage;
        this.secondaryActionImageLazy = LazyKt.lazy(new ViewChildLookup(this, viewId));
        CommonHelpers.inflate(this, LayoutIds.component_selectable_list_element);
        // Orientation 0 is HORIZONTAL, so the inflated children are laid out side by side.
        this.setOrientation(0);
        // With no attributes, the title, selection and images keep the layout's values, and
        // setSelected is not called, so the title color is not set here.
        if (attrs != null) {
            Context themedContext = this.getContext();
            int[] styleable = StyleableIds.SelectableListElement;
            TypedArray typedArray = themedContext.obtainStyledAttributes(attrs, styleable, 0, 0);

            try {
                CharSequence titleAttr = typedArray.getString(StyleableIds.SelectableListElement_android_text);
                if (titleAttr == null) {
                    // A missing text attribute gives an empty title rather than null.
                    titleAttr = "";
                }

                this.setTitle(titleAttr);
                // The selected attribute defaults to false, so a row without it still gets the
                // default title color and unselected images.
                this.setSelected(typedArray.getBoolean(StyleableIds.SelectableListElement_selected, false));
                Drawable drawable = typedArray.getDrawable(StyleableIds.SelectableListElement_primaryActionIcon);
                if (drawable != null) {
                    this.setPrimaryActionImage(drawable);
                }

                drawable = typedArray.getDrawable(StyleableIds.SelectableListElement_secondaryActionIcon);
                if (drawable != null) {
                    this.setSecondaryActionImage(drawable);
                }
            } finally {
                // Recycled in finally so that the typed array is returned even if applying an
                // attribute throws.
                typedArray.recycle();
            }
        }
    }

    public SelectableListElement(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The 2 bit of mask drops the attributes and the 4 bit selects the SelectableListElement
        // style. The one-argument constructor passes 6, binary 110, which sets both bits.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? StyleIds.SelectableListElement : defStyleAttr);
    }

    public SelectableListElement(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SelectableListElement(Context context) {
        this(context, null, 0, 6, null);
    }
}
