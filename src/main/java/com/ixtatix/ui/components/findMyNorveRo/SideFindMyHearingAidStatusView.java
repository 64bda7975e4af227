/*
 * Shows the find status of one hearing-aid side: a left or right label, a distance label with a
 * signal bar, and a last-connected time line. The three-argument constructor reads the side and a
 * flip flag from XML attributes, sets the bar maximum, writes the side label and hands that label
 * to a SideStatusRenderer, which onConnect and onDisconnect then drive. Every method reaches its
 * child views through getCachedView, whose id-keyed map is shared, so each id is searched for once
 * and then reused.
 */
package com.ixtatix.ui.components.findMyNorveRo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dashboard.LayoutIds;
import app.dashboard.StringIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import c.a.a1.x.findmyhearingaids.SideStatusRenderer;
import c.a.a1.x.findmyhearingaids.StatusRenderer;
import app.util.helpers.a;

import com.ixtatix.domain.Side;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SideFindMyHearingAidStatusView extends LinearLayout {
   /**
    * Set once from the statusSide attribute, defaulting to LEFT; it picks the label text and is
    * passed to the renderer.
    */
   public final Side side;
   public final StatusRenderer presenter;
   public HashMap hashesMap;

   // Replaces the arguments flagged in mask with their defaults.
   public SideFindMyHearingAidStatusView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 forces attrs to null and bit 4 forces defStyleAttr to 0; the one-argument
      // constructor passes 6, so both are replaced, while the two-argument one passes 4 and keeps
      // its attrs.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public void setGravity(int gravity) {
      super.setGravity(gravity);
      TextView textView = (TextView)this.getCachedView(ViewIds.status);
      textView.setGravity(gravity);
      textView = (TextView)this.getCachedView(ViewIds.lastConnectedTimeText);
      textView.setGravity(gravity);
   }

   public SideFindMyHearingAidStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      a.b(this, LayoutIds.view_side_find_my_hearing_aid_status);
      this.setOrientation(LinearLayout.VERTICAL);
      ProgressBar progressBar = (ProgressBar)this.getCachedView(ViewIds.distanceProgress);
      // Levels from setSignalLevel are drawn against this maximum, and ProgressBar clamps values,
      // so a level of 55 shows half a bar and 110 or more shows a full bar.
      progressBar.setMax(110);
      TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SideFindMyHearingAidStatusView);
      // The attribute is an ordinal into Side.values(), so a number outside the enum range throws
      // ArrayIndexOutOfBoundsException.
      this.side = Side.values()[typedArray.getInt(StyleableIds.SideFindMyHearingAidStatusView_statusSide, Side.LEFT.ordinal())];
      if (typedArray.getBoolean(StyleableIds.SideFindMyHearingAidStatusView_flipProgress, false)) {
         progressBar = (ProgressBar)this.getCachedView(ViewIds.distanceProgress);
         // Mirrors the bar horizontally so it fills from the opposite edge.
         progressBar.setScaleX(-1.0F);
      }

      typedArray.recycle();
      ((TextView)this.getCachedView(ViewIds.label)).setText(this.side.isRight() ? StringIds.text_right : StringIds.text_left);
      TextView label = (TextView)this.getCachedView(ViewIds.label);
      this.presenter = new SideStatusRenderer(label, this.side);
   }

   /** Connected: the disconnected icon is cleared. */
   public final void onConnect() {
      this.presenter.clearIcon();
   }

   /** Disconnected: the disconnected icon is shown and the distance bar is emptied. */
   public final void onDisconnect() {
      this.presenter.showDisconnectedIcon();
      ((ProgressBar)this.getCachedView(ViewIds.distanceProgress)).setProgress(0);
   }

   /** When the side was last connected: relative day ("Today, ") followed by the time of day. */
   public final void setLastConnectedTime(long timeMillis) {
      // With DAY_IN_MILLIS as the minimum resolution the relative part counts whole days, and a
      // comma and space are appended before the time part.
      String date = android.text.format.DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
              android.text.format.DateUtils.DAY_IN_MILLIS).toString() + ", ";
      String time = android.text.format.DateFormat.getTimeFormat(this.getContext()).format(new java.util.Date(timeMillis));
      ((TextView)this.getCachedView(ViewIds.lastConnectedTimeText)).setText(
              SideFindMyHearingAidStatusViewKt.getFormattedDateTime().invoke(date, time));
   }

   /** The distance label (far away / near / very near) and its signal level on the distance bar. */
   public final void setSignalLevel(c.a.a1.x.findmyhearingaids.HearingAidDistance distance) {
      ((TextView)this.getCachedView(ViewIds.status)).setText(distance.labelResId);
      ((ProgressBar)this.getCachedView(ViewIds.distanceProgress)).setProgress(distance.signalLevel);
   }

   public SideFindMyHearingAidStatusView(Context context) {
      this(context, null, 0, 6, null);
   }

   public SideFindMyHearingAidStatusView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   // Looks up a child view by id, caching the result.
   public View getCachedView(int id) {
      if (this.hashesMap == null) {
         this.hashesMap = new HashMap();
      }

      View cached = (View)this.hashesMap.get(id);
      View view = cached;
      // findViewById runs only on a cache miss; a missing child is stored as null, and because get
      // returns null for that entry too, the next call searches again.
      if (cached == null) {
         view = this.findViewById(id);
         this.hashesMap.put(id, view);
      }

      return view;
   }
}
