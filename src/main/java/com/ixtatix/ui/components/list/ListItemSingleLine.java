/*
 * A one-line list row holding a title and an action image, each fetched through a Lazy delegate
 * built from this view and a view id. When the constructor gets XML attributes it copies the text
 * and the action drawable into those children; the getters and setters then work on the children
 * directly.
 */
package com.ixtatix.ui.components.list;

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
import app.util.helpers.a;

import com.ixtatix.common.extensions.ViewChildLookup;

import e0.b.b0.i.b;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListItemSingleLine extends LinearLayout {
   public final Lazy actionImageView$delegate;
   public final Lazy titleView$delegate;

   public final ImageView getActionImageView() {
      // Public wrapper over the private getter, so callers can reach the image view itself.
      return this.getSingleListItemActionImageButton();
   }

   public final CharSequence getTitle() {
      CharSequence text = this.getSingleListItemTitle().getText();
      return text;
   }

   private final ImageView getSingleListItemActionImageButton() {
      return (ImageView)this.actionImageView$delegate.getValue();
   }

   private final TextView getSingleListItemTitle() {
      return (TextView)this.titleView$delegate.getValue();
   }

   public final void setActionImage(Drawable drawable) {
      this.getSingleListItemActionImageButton().setImageDrawable(drawable);
      // Visibility 0 is View.VISIBLE, so giving an image always reveals the view.
      this.getSingleListItemActionImageButton().setVisibility(0);
   }

   public final void setTitle(CharSequence value) {
      this.getSingleListItemTitle().setText(value);
   }

   // Replaces the arguments flagged in mask with their defaults.
   public ListItemSingleLine(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 nulls attrs and bit 4 substitutes ListItemSingleLineStyle; mask 4 from the
      // two-argument constructor keeps the given attrs.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? StyleIds.ListItemSingleLineStyle : defStyleAttr);
   }

   public ListItemSingleLine(Context context) {
      this(context, null, 0, 6, null);
   }

   public ListItemSingleLine(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public ListItemSingleLine(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.titleView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemTitle));
      this.actionImageView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemActionImage));
      a.b(this, LayoutIds.component_list_item_single_line);
      // Rows built in code skip this block and keep the layout's defaults.
      if (attrs != null) {
         TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.ListItemSingleLine, 0, 0);
         String title = typedArray.getString(StyleableIds.ListItemSingleLine_android_text);
         // A missing android:text attribute gives an empty title.
         this.setTitle(title == null ? "" : title);
         Drawable drawable = typedArray.getDrawable(StyleableIds.ListItemSingleLine_actionIconListItemSingleLine);
         // Only a configured drawable goes through setActionImage, so without one the view's
         // visibility stays as the layout set it.
         if (drawable != null) {
            this.setActionImage(drawable);
         }

         typedArray.recycle();
      }
   }
}
