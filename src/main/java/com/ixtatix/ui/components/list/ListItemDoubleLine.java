/*
 * A two-line list row with a title, a subtitle, an optional action button and an icon, each
 * reached through a Lazy delegate built from this view and a view id. The constructor stores the
 * delegates and, only when XML attributes are given, copies the title, subtitle, action drawable
 * and action visibility into the children. The setters and getters afterwards read and write the
 * children directly, so the row keeps no text of its own.
 */
package com.ixtatix.ui.components.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.dashboard.LayoutIds;
import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import app.util.helpers.a;

import com.ixtatix.common.extensions.ViewChildLookup;

import e0.b.b0.i.b;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ListItemDoubleLine extends LinearLayout {
   /**
    * Each getter casts its delegate's value, so a child of another type under that id throws
    * ClassCastException.
    */
   public final Lazy actionImage$delegate;
   public final Lazy icon$delegate;
   public final Lazy iconSection$delegate;
   public final Lazy subtitleView$delegate;
   public final Lazy titleView$delegate;

   public ListItemDoubleLine(Context context) {
      this(context, null, 0, 6, null);
   }

   public ListItemDoubleLine(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public final ImageButton getActionImage() {
      return (ImageButton)this.actionImage$delegate.getValue();
   }

   public final ImageView getIcon() {
      return (ImageView)this.icon$delegate.getValue();
   }

   public final ViewGroup getIconSection() {
      return (ViewGroup)this.iconSection$delegate.getValue();
   }

   public final CharSequence getSubtitle() {
      CharSequence text = this.getSubtitleView().getText();
      return text;
   }

   public final TextView getSubtitleView() {
      return (TextView)this.subtitleView$delegate.getValue();
   }

   public final CharSequence getTitle() {
      CharSequence text = this.getTitleView().getText();
      return text;
   }

   public final TextView getTitleView() {
      return (TextView)this.titleView$delegate.getValue();
   }

   public final void setActionImage(@DrawableRes int resId) {
      this.getActionImage().setImageResource(resId);
      // Visibility 0 is View.VISIBLE, so setting an image always reveals the button, even one that
      // the actionIconVisible attribute had set to GONE.
      this.getActionImage().setVisibility(0);
   }

   public final void setIcon(@DrawableRes int resId) {
      this.getIcon().setImageResource(resId);
      this.getIcon().setVisibility(0);
   }

   public final void setSubtitle(CharSequence value) {
      this.getSubtitleView().setText(value);
   }

   public final void setTitle(CharSequence value) {
      this.getTitleView().setText(value);
   }

   // Replaces the arguments flagged in mask with their defaults.
   public ListItemDoubleLine(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 4 swaps defStyleAttr for ListItemDoubleLineStyle rather than 0; new
      // ListItemDoubleLine(context) passes mask 6, which gives null attrs and that style.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? StyleIds.ListItemDoubleLineStyle : defStyleAttr);
   }

   public ListItemDoubleLine(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.titleView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemTitle));
      this.subtitleView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemSubtitle));
      this.actionImage$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemActionImage));
      this.icon$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemIcon));
      this.iconSection$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemIconSection));
      a.b(this, LayoutIds.component_list_item_double_line_next);
      // Without attrs, as when the row is built in code, the children keep what the layout gave
      // them until the setters are called.
      if (attrs != null) {
         TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.ListItemDoubleLine, 0, 0);
         String title = typedArray.getString(StyleableIds.ListItemDoubleLine_android_text);
         // A missing text attribute becomes an empty string, so any title text from the layout is
         // replaced.
         this.setTitle(title == null ? "" : title);
         String subtitle = typedArray.getString(StyleableIds.ListItemDoubleLine_subtitle);
         this.setSubtitle(subtitle != null ? subtitle : "");
         Drawable drawable = typedArray.getDrawable(StyleableIds.ListItemDoubleLine_actionIconListItemDoubleLine);
         // With no drawable attribute the button keeps the image it got from the layout.
         if (drawable != null) {
            this.getActionImage().setImageDrawable(drawable);
         }

         // The flag defaults to true, and only an explicit false sets View.GONE (8), which removes
         // the button from the row's layout space.
         if (!typedArray.getBoolean(StyleableIds.ListItemDoubleLine_actionIconVisible, true)) {
            this.getActionImage().setVisibility(8);
         }

         typedArray.recycle();
      }
   }
}
