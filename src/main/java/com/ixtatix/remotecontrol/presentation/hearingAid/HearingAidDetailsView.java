/*
 * Displays one hearing aid as a two-line list item: the title names the side, the subtitle joins
 * the model and the audiological style, and the leading icon shows a connected or disconnected
 * drawable. The icon stays invisible until setConnectionStatus is first called. Either drawable
 * can be replaced before that call to change what it shows.
 */
package com.ixtatix.remotecontrol.presentation.hearingAid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.hearing.details.HearingAidDetails;

import com.weldefen.remotecontrol.R;
import com.ixtatix.ui.components.list.ListItemDoubleLine;

import g0.j.b.g;

public final class HearingAidDetailsView extends ListItemDoubleLine {
    public Drawable connectedDrawable;
    public Drawable disconnectedDrawable;

    /**
     * All three constructors perform the same setup: the icon is hidden but keeps its space, the
     * action image is shown, the subtitle is limited to one line, clicks are disabled, and both
     * status drawables are loaded from resources.
     */
    public HearingAidDetailsView(final Context context) {
        super(context, null, 0, 6, null);
        this.getIcon().setVisibility(View.INVISIBLE);
        this.getActionImage().setVisibility(View.VISIBLE);
        this.getSubtitleView().setMaxLines(1);
        this.setClickable(false);
        this.disconnectedDrawable = this.getContext().getDrawable(R.drawable.ic_hearing_aid_disconnected_status);
        this.connectedDrawable = this.getContext().getDrawable(R.drawable.ic_hearing_aid_connected_status);
    }

    public final Drawable getConnectedDrawable() {
        return this.connectedDrawable;
    }

    public final Drawable getDisconnectedDrawable() {
        return this.disconnectedDrawable;
    }

    public final void setConnectedDrawable(final Drawable connectedDrawable) {
        this.connectedDrawable = connectedDrawable;
    }

    /**
     * Only the drawable is switched, so later calls reuse whichever drawables the setters last
     * stored; a drawable set to null leaves the icon blank while it is still visible.
     */
    public final void setConnectionStatus(final boolean connected) {
        this.getIcon().setVisibility(View.VISIBLE);
          final Drawable drawable = connected ? this.connectedDrawable : this.disconnectedDrawable;
          this.getIcon().setImageDrawable(drawable);
    }

    public final void setDisconnectedDrawable(final Drawable disconnectedDrawable) {
        this.disconnectedDrawable = disconnectedDrawable;
    }

    public final void setHearingAidDetails(final HearingAidDetails hearingAidDetails) {
        g.d(hearingAidDetails, "hearingAidDetails");
        this.getTitleView().setText(hearingAidDetails.side.isLeft() ? R.string.text_left : R.string.text_right);
        // The model and style are joined with one space, so model "A" and style "B" give "A B";
        // the one-line limit set in the constructors keeps long pairs on a single row.
        this.getSubtitleView().setText(hearingAidDetails.model + " " + hearingAidDetails.audiologicalStyleName);
    }

    public HearingAidDetailsView(final Context context, final AttributeSet set) {
        super(context, set, 0, 4, null);
        this.getIcon().setVisibility(View.INVISIBLE);
        this.getActionImage().setVisibility(View.VISIBLE);
        this.getSubtitleView().setMaxLines(1);
        this.setClickable(false);
        this.disconnectedDrawable = this.getContext().getDrawable(R.drawable.ic_hearing_aid_disconnected_status);
        this.connectedDrawable = this.getContext().getDrawable(R.drawable.ic_hearing_aid_connected_status);
    }

    public HearingAidDetailsView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.getIcon().setVisibility(View.INVISIBLE);
        this.getActionImage().setVisibility(View.VISIBLE);
        this.getSubtitleView().setMaxLines(1);
        this.setClickable(false);
        this.disconnectedDrawable = this.getContext().getDrawable(R.drawable.ic_hearing_aid_disconnected_status);
        this.connectedDrawable = this.getContext().getDrawable(R.drawable.ic_hearing_aid_connected_status);
    }
}
