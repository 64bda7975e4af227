/*
 * Shows a title and an action image inflated from a layout, and sets both from XML attributes when
 * they are given. The child views are reached through two Lazy fields whose initializers run on
 * first read, which here happens only after the layout is inflated. setTitle and getTitle write
 * and read the title text view, and setActionImage sets the drawable and makes the image visible.
 */
package com.ixtatix.ui.components.expansionPanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dashboard.LayoutIds;
import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import app.util.helpers.CommonHelpers;

import com.ixtatix.common.extensions.ViewChildLookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Panel with a title and an optional action image.
 */
public final class ExpansionPanel extends LinearLayout {

    public final CharSequence getTitle() {
        CharSequence title = this.getExpansionPanelTitleTextView().getText();
        return title;
    }

    public final void setActionImage(Drawable drawable) {
        this.getExpansionPanelActionImageButton().setImageDrawable(drawable);
        // Visibility 0 is VISIBLE, and nothing in this class hides the image again, so an image
        // once set stays shown.
        this.getExpansionPanelActionImageButton().setVisibility(0);
    }

    public final void setTitle(CharSequence value) {
        this.getExpansionPanelTitleTextView().setText(value);
    }

    private final ImageView getExpansionPanelActionImageButton() {
        return (ImageView) this.actionImageButtonLazy.getValue();
    }

    private final TextView getExpansionPanelTitleTextView() {
        return (TextView) this.titleTextViewLazy.getValue();
    }

    public final Lazy titleTextViewLazy;

    public final Lazy actionImageButtonLazy;

    public ExpansionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int viewId = ViewIds.expansionPanelTitle;
        // Lazy holds back each lookup until the first getValue, so creating these before inflate
        // works because the first read, in setTitle below, comes after inflation.
        this.titleTextViewLazy = LazyKt.lazy(new ViewChildLookup(this, viewId));
        viewId = ViewIds.expansionPanelActionImage;
        this.actionImageButtonLazy = LazyKt.lazy(new ViewChildLookup(this, viewId));
        CommonHelpers.inflate(this, LayoutIds.component_expansion_panel);
        // With no attributes nothing is read, and the title keeps whatever the layout gives it.
        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.ExpansionPanel, 0, 0);
            CharSequence titleAttr = typedArray.getString(StyleableIds.ExpansionPanel_android_text);
            if (titleAttr == null) {
                // A missing text attribute gives an empty title rather than null.
                titleAttr = "";
            }

            this.setTitle(titleAttr);
            Drawable actionImageDrawable = typedArray.getDrawable(StyleableIds.ExpansionPanel_actionIcon);
            if (actionImageDrawable != null) {
                this.setActionImage(actionImageDrawable);
            }

            typedArray.recycle();
        }

    }

    public ExpansionPanel(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The 2 bit of mask drops the attributes and the 4 bit picks ExpansionPanelStyle as the
        // default style. The one-argument constructor passes 6, binary 110, which sets both bits.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? StyleIds.ExpansionPanelStyle : defStyleAttr);
    }

    public ExpansionPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ExpansionPanel(Context context) {
        this(context, null, 0, 6, null);
    }
}
