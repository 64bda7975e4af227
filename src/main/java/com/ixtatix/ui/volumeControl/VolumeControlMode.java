/*
 * Lists the volume slider's display modes. Each mode fixes the drawables for the progress
 * background, the resting thumb and the pressed thumb, plus whether the thumb is enabled. A caller
 * picks a mode and reads the four values through the getters.
 */
package com.ixtatix.ui.volumeControl;

import androidx.annotation.DrawableRes;

import app.dashboard.DrawableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VolumeControlMode {
    /**
     * Passing false with mask 8 still makes thumbEnabled true, as 8 & 8 is non-zero. NORMAL,
     * OVERLAY and MUTE all get an enabled thumb this way.
     */
    NORMAL(DrawableIds.component_volume_slider_normal_background, DrawableIds.component_volume_slider_thumb_enabled, DrawableIds.component_volume_slider_normal_thumb_pressed, false, 8, null),
    OVERLAY(DrawableIds.component_volume_slider_overlay_background, DrawableIds.component_volume_slider_thumb_enabled, DrawableIds.component_volume_slider_overlay_thumb_pressed, false, 8, null),
    /**
     * The pressed thumb is the same drawable as the resting one, so pressing leaves the thumb's
     * look unchanged.
     */
    MUTE(DrawableIds.component_volume_slider_disabled_background, DrawableIds.component_volume_slider_thumb_enabled, DrawableIds.component_volume_slider_thumb_enabled, false, 8, null),
    /**
     * This is the only constant built without the mask, so its thumb is disabled.
     */
    DISCONNECTED(DrawableIds.component_volume_slider_disconnected_background, DrawableIds.component_volume_slider_disconnected_thumb, DrawableIds.component_volume_slider_disconnected_thumb, false);

    public final int progressBackground;
    public final int thumbNormal;
    public final int thumbPressed;
    public final boolean thumbEnabled;

    private VolumeControlMode(@DrawableRes int progressBackground, @DrawableRes  int thumbNormal, @DrawableRes int thumbPressed, boolean thumbEnabled) {
        this.progressBackground = progressBackground;
        this.thumbNormal = thumbNormal;
        this.thumbPressed = thumbPressed;
        this.thumbEnabled = thumbEnabled;
    }

    // Default-argument constructor: a mask containing 8 makes thumbEnabled true
    VolumeControlMode(int progressBackground, int thumbNormal, int thumbPressed, boolean thumbEnabled, int mask, DefaultConstructorMarker marker) {
        // The marker argument is unused.
        this(progressBackground, thumbNormal, thumbPressed, (mask & 8) != 0 ? true : thumbEnabled);
    }

    public final int getProgressBackground() {
        return this.progressBackground;
    }

    public final boolean getThumbEnabled() {
        return this.thumbEnabled;
    }

    public final int getThumbNormal() {
        return this.thumbNormal;
    }

    public final int getThumbPressed() {
        return this.thumbPressed;
    }
}
