/*
 * Turns hearing-aid inputs into at most one display call per change. Callers set the public fields
 * connectionState, enabled, muted and volume, then call updateState or updateVolume. viewState
 * remembers what was last shown, so a show method runs only when the chosen state differs from it.
 */
package com.ixtatix.ui.volumeControl;

import app.hearingaid2.SideState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply the six show methods. They are called only from updateState and updateVolume.
 */
public abstract class HearingAidStateHandler {
    public boolean enabled = true;
    public SideState connectionState = SideState.Connected.INSTANCE;
    public boolean muted;
    /**
     * NONE is never assigned again, so the first call for any handled connection state always
     * shows something.
     */
    public ViewState viewState = ViewState.NONE;
    public int volume;

    public abstract void showConnected();

    public abstract void showConnecting(int volume);

    public abstract void showDisabled();

    public abstract void showDisconnected();

    public abstract void showMuted();

    public abstract void showVolume(int volume);

    /**
     * For Connected, disabled outranks muted, and muted outranks plain connected. Example: enabled
     * false and muted true gives showDisabled. A connection state other than the three handled
     * leaves the view unchanged.
     */
    public final void updateState() {
        SideState state = this.connectionState;
        if (Intrinsics.areEqual(state, SideState.Disconnected.INSTANCE)) {
            if (this.viewState != ViewState.DISCONNECTED) {
                this.viewState = ViewState.DISCONNECTED;
                this.showDisconnected();
                return;
            }
        } else if (state instanceof SideState.Connecting) {
            // Reuses the stored volume, so entering Connecting calls showConnecting but never
            // showVolume.
            this.updateVolume(this.volume);
        } else if (Intrinsics.areEqual(state, SideState.Connected.INSTANCE)) {
            if (!this.enabled) {
                if (this.viewState != ViewState.DISABLED) {
                    this.viewState = ViewState.DISABLED;
                    this.showDisabled();
                    return;
                }
            } else if (this.muted) {
                if (this.viewState != ViewState.MUTED) {
                    this.viewState = ViewState.MUTED;
                    this.showMuted();
                    return;
                }
            } else if (this.viewState != ViewState.CONNECTED) {
                this.viewState = ViewState.CONNECTED;
                this.showConnected();
            }
        }

    }

    /**
     * First switches to CONNECTING if needed. Example: with volume 3, updateVolume(5) calls
     * showConnecting(5), and since 5 already equals the stored volume, showVolume is skipped. A
     * later updateVolume(7) calls only showVolume(7).
     */
    public final void updateVolume(int volume) {
        if (this.viewState != ViewState.CONNECTING) {
            this.viewState = ViewState.CONNECTING;
            this.volume = volume;
            this.showConnecting(volume);
        }

        if (volume != this.volume) {
            this.volume = volume;
            this.showVolume(volume);
        }

    }

    public static enum ViewState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        MUTED,
        DISABLED,
        NONE;
    }
}
