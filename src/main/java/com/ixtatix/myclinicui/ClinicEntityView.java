/*
 * Vertical LinearLayout that shows a ClinicEntity's details in text views. bindClinic fetches each
 * child through getCachedViewById, which memoizes findViewById results in a lazily created HashMap
 * keyed by view id. For each part that is present, it makes the matching text view visible and
 * sets its text. For an entity with neither part, it reveals the unknown-details view.
 */
package com.ixtatix.myclinicui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.helpers.CommonHelpers;

import com.ixtatix.myclinicstate.domain.ClinicEntity;
import com.ixtatix.myclinicstate.domain.Hcp;
import com.ixtatix.myclinicstate.domain.HcpOffice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ClinicEntityView extends LinearLayout {
    /**
     * Only makes views visible and sets text; it never hides a view or clears text, so the views
     * for absent parts keep whatever state they already had.
     */
    public final void bindClinic(final ClinicEntity clinic) {
        Intrinsics.checkParameterIsNotNull(clinic, "clinic");

        final Hcp hcp = clinic.hcp;

        if (hcp != null) {
            // Visibility 0 is View.VISIBLE; the repeated lookup just below is served from the
            // cache.
            final Object velnoMexHcpName = this.getCachedViewById(R.id.velnoMexHcpName);
            Intrinsics.checkExpressionValueIsNotNull(velnoMexHcpName, "velnoMexHcpName");
            ((TextView)velnoMexHcpName).setVisibility(0);


            final Object velnoMexHcpName2 = this.getCachedViewById(R.id.velnoMexHcpName);
            Intrinsics.checkExpressionValueIsNotNull(velnoMexHcpName2, "velnoMexHcpName");
            ((TextView)velnoMexHcpName2).setText(hcp.name);
        }

        final HcpOffice hcpOffice = clinic.hcpOffice;

        if (hcpOffice != null) {
            final Object velnoMexHcpBusinessName = this.getCachedViewById(R.id.velnoMexHcpBusinessName);
            Intrinsics.checkExpressionValueIsNotNull(velnoMexHcpBusinessName, "velnoMexHcpBusinessName");
            ((TextView)velnoMexHcpBusinessName).setVisibility(0);


            final Object velnoMexHcpBusinessName2 = this.getCachedViewById(R.id.velnoMexHcpBusinessName);
            Intrinsics.checkExpressionValueIsNotNull(velnoMexHcpBusinessName2, "velnoMexHcpBusinessName");
            ((TextView)velnoMexHcpBusinessName2).setText(hcpOffice.name);
        }

        // unknown is true only when both parts are null, so within one bind this view is never
        // shown alongside the name views.
        if (clinic.unknown) {
            final Object velnoMexUnknownDetails = this.getCachedViewById(R.id.velnoMexUnknownDetails);
            Intrinsics.checkExpressionValueIsNotNull(velnoMexUnknownDetails, "velnoMexUnknownDetails");
            ((TextView)velnoMexUnknownDetails).setVisibility(0);
        }
    }

    public View getCachedViewById(int byId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Object cachedView = this.viewCache.get(Integer.valueOf(byId));

        // A null result from findViewById is stored as null too, so a missing id is looked up
        // again on every call.
        if (cachedView == null) {
            cachedView = this.findViewById(byId);
            this.viewCache.put(byId, cachedView);
        }

        return (View)cachedView;
    }

    public ClinicEntityView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs the layout helper in the constructor, ahead of any bindClinic call; orientation 1
        // is LinearLayout.VERTICAL.
        CommonHelpers.inflate(this, R.layout.view_clinic_entity_view);
        this.setOrientation(1);
    }

    // Bits of mask mark the arguments that take their default value
    public ClinicEntityView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ClinicEntityView(Context context, AttributeSet attrs) {
        // Mask 4 makes defStyleAttr default to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public ClinicEntityView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public HashMap viewCache;
}
