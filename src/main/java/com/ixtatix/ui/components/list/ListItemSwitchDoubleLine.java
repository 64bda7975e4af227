/*
 * A two-line list row with a title, a subtitle, an optional left icon and a Switch, each reached
 * through a Lazy delegate built from this view and a view id. The constructor stores the delegates
 * and, only when XML attributes are present, fills the title, subtitle and icon from them. Callers
 * then read and drive the Switch through the checked and enabled accessors and attach one
 * checked-change listener, either as a Kotlin function or in platform form.
 */
package com.ixtatix.ui.components.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.dashboard.LayoutIds;
import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import c.a.a1.x.listeners.CompoundButtonListener;
import app.util.helpers.a;

import com.ixtatix.common.extensions.ViewChildLookup;

import e0.b.b0.i.b;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListItemSwitchDoubleLine extends LinearLayout {
   public final Lazy icon$delegate;
   public final Lazy subtitleView$delegate;
   public final Lazy switchButton$delegate;
   public final Lazy titleView$delegate;

   public ListItemSwitchDoubleLine(Context context) {
      this(context, null, 0, 6, null);
   }

   public ListItemSwitchDoubleLine(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   private final void setLeftIconImage(Drawable drawable) {
      this.getIcon().setImageDrawable(drawable);
      // Visibility 0 is View.VISIBLE; in this class the icon is made visible only here, and this
      // runs only from the constructor when a switchIcon drawable exists.
      this.getIcon().setVisibility(0);
   }

   public final void hideSubtitle() {
      // GONE (8) frees the subtitle's space, and setSubtitle changes only the text, so text set
      // later stays hidden.
      this.getSubtitleTextView().setVisibility(8);
   }

   private final ImageView getIcon() {
      return (ImageView)this.icon$delegate.getValue();
   }

   public final CharSequence getSubtitle() {
      CharSequence text = this.getSubtitleTextView().getText();
      return text;
   }

   private final TextView getSubtitleTextView() {
      return (TextView)this.subtitleView$delegate.getValue();
   }

   private final Switch getSwitchButton() {
      return (Switch)this.switchButton$delegate.getValue();
   }

   public final boolean getSwitchIsChecked() {
      return this.getSwitchButton().isChecked();
   }

   public final boolean getSwitchIsEnabled() {
      return this.getSwitchButton().isEnabled();
   }

   public final CharSequence getTitle() {
      CharSequence text = this.getTitleTextView().getText();
      return text;
   }

   private final TextView getTitleTextView() {
      return (TextView)this.titleView$delegate.getValue();
   }

   public final void setOnCheckedChangeListener(Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
      // The Kotlin function is wrapped in a CompoundButtonListener; the Switch holds one listener,
      // so this overload and the other replace each other.
      this.getSwitchButton().setOnCheckedChangeListener(new CompoundButtonListener(listener));
   }

   public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
      this.getSwitchButton().setOnCheckedChangeListener(listener);
   }

   public final void setSubtitle(CharSequence value) {
      this.getSubtitleTextView().setText(value);
   }

   public final void setSwitchIsChecked(boolean checked) {
      // CompoundButton.setChecked notifies the current listener only when the state actually
      // changes, so setting the same value twice fires at most once.
      this.getSwitchButton().setChecked(checked);
   }

   public final void setSwitchIsEnabled(boolean enabled) {
      this.getSwitchButton().setEnabled(enabled);
      // Besides blocking input, a disabled switch is drawn at half opacity, and enabling it
      // restores full opacity.
      this.getSwitchButton().setAlpha(enabled ? 1.0F : 0.5F);
      this.invalidate();
   }

   public final void setTitle(CharSequence value) {
      this.getTitleTextView().setText(value);
   }

   // Replaces the arguments flagged in mask with their defaults.
   public ListItemSwitchDoubleLine(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Defaults to ListItemDoubleLineStyle, the same style ListItemDoubleLine uses; mask 6 from
      // the one-argument constructor also drops attrs.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? StyleIds.ListItemDoubleLineStyle : defStyleAttr);
   }

   public ListItemSwitchDoubleLine(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.titleView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemTitle));
      this.subtitleView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemSubtitle));
      this.switchButton$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemSwitch));
      this.icon$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemIcon));
      a.b(this, LayoutIds.component_list_item_double_line_switch);
      if (attrs != null) {
         TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.ListItemSwitchDoubleLine, 0, 0);
         String title = typedArray.getString(StyleableIds.ListItemSwitchDoubleLine_android_text);
         this.setTitle(title == null ? "" : title);
         String subtitle = typedArray.getString(StyleableIds.ListItemSwitchDoubleLine_subtitle);
         // Missing title or subtitle attributes become empty strings, replacing any text from the
         // layout.
         this.setSubtitle(subtitle != null ? subtitle : "");
         Drawable drawable = typedArray.getDrawable(StyleableIds.ListItemSwitchDoubleLine_switchIcon);
         // Without a switchIcon drawable the icon keeps the visibility the layout gave it.
         if (drawable != null) {
            this.setLeftIconImage(drawable);
         }

         typedArray.recycle();
      }
   }
}
