/*
 * A one-line list row with a title, a Switch, a left icon and a separate clickable area, each
 * reached through a Lazy delegate built from this view and a view id. The constructor stores the
 * delegates and, only when XML attributes are given, sets the title and either shows the
 * configured icon or takes the hide path. Callers drive the Switch through the checked and enabled
 * accessors and can listen both to switch changes and to taps on the clickable area.
 */
package com.ixtatix.ui.components.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.dashboard.LayoutIds;
import app.dashboard.StyleIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import c.a.a1.x.listeners.CompoundButtonCheckedListener;
import c.a.a1.x.listeners.ViewClickListener;
import app.util.helpers.a;

import com.ixtatix.common.extensions.ViewChildLookup;

import e0.b.b0.i.b;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListItemSwitchSingleLine extends LinearLayout {
   public final Lazy icon$delegate;
   public final Lazy iconClickableArea$delegate;
   public final Lazy switchButton$delegate;
   public final Lazy titleView$delegate;

   public ListItemSwitchSingleLine(Context context) {
      this(context, null, 0, 6, null);
   }

   public ListItemSwitchSingleLine(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   private final void setLeftIconImage(Drawable drawable) {
      this.getIcon().setImageDrawable(drawable);
      // Visibility 0 is View.VISIBLE, which undoes any earlier hiding of the icon.
      this.getIcon().setVisibility(0);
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

   /**
    * Public, so callers can reach and change the icon view after construction.
    */
   public final ImageView getIcon() {
      return (ImageView)this.icon$delegate.getValue();
   }

   private final View getIconClickableArea() {
      return (View)this.iconClickableArea$delegate.getValue();
   }

   private final Switch getSwitchButton() {
      return (Switch)this.switchButton$delegate.getValue();
   }

   private final TextView getTitleTextView() {
      return (TextView)this.titleView$delegate.getValue();
   }

   public final void setIconAreaOnClickListener(Function1<? super View, Unit> listener) {
      // Clicks on the clickable area, not on the icon view itself, reach the Kotlin function
      // through a ViewClickListener wrapper, and a new call replaces the earlier listener.
      this.getIconClickableArea().setOnClickListener(new ViewClickListener(listener));
   }

   public final void setOnCheckedChangeListener(Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
      // Both overloads set the Switch's single checked-change listener, so whichever is called
      // last wins; this one wraps the Kotlin function in a CompoundButtonCheckedListener.
      this.getSwitchButton().setOnCheckedChangeListener(new CompoundButtonCheckedListener(listener));
   }

   public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
      this.getSwitchButton().setOnCheckedChangeListener(listener);
   }

   public final void setSwitchIsChecked(boolean checked) {
      this.getSwitchButton().setChecked(checked);
   }

   public final void setSwitchIsEnabled(boolean enabled) {
      this.getSwitchButton().setEnabled(enabled);
      // A disabled switch is drawn at half opacity, so its state is shown as well as enforced.
      this.getSwitchButton().setAlpha(enabled ? 1.0F : 0.5F);
      this.invalidate();
   }

   public final void setTitle(CharSequence value) {
      this.getTitleTextView().setText(value);
   }

   // Replaces the arguments flagged in mask with their defaults.
   public ListItemSwitchSingleLine(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Defaults to ListItemSingleLineStyle, shared with ListItemSingleLine; mask 6, for example,
      // gives null attrs and that style.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? StyleIds.ListItemSingleLineStyle : defStyleAttr);
   }

   public ListItemSwitchSingleLine(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.titleView$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemTitle));
      this.switchButton$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemSwitch));
      this.iconClickableArea$delegate = b.a(new ViewChildLookup(this, ViewIds.iconClickableArea));
      this.icon$delegate = b.a(new ViewChildLookup(this, ViewIds.listItemIcon));
      a.b(this, LayoutIds.component_list_item_switch_single_line);
      if (attrs != null) {
         TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds.ListItemSwitchSingleLine, 0, 0);
         String title = typedArray.getString(StyleableIds.ListItemSwitchSingleLine_android_text);
         // A missing android:text attribute yields an empty title.
         this.setTitle(title == null ? "" : title);
         Drawable drawable = typedArray.getDrawable(StyleableIds.ListItemSwitchSingleLine_switchIconListItemSwitchSingleLine);
         // The else branch runs only when attrs were given but hold no icon drawable; rows built
         // in code without attrs skip both branches.
         if (drawable != null) {
            this.setLeftIconImage(drawable);
         } else {
            // Hides the icon when no drawable is configured.
            a.a(this.getIcon(), false, 0, 2);
         }

         typedArray.recycle();
      }
   }
}
