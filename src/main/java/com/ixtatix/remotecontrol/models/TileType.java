/*
 * Fixed set of dashboard tile kinds. Each constant binds a string resource for its title and a
 * drawable resource for its icon, and the two getters return them unchanged.
 */
package com.ixtatix.remotecontrol.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.weldefen.remotecontrol.R;

/**
 * The tiles of the dashboard tab, in the order TileClickListener switches on (ordinals 0 to 8),
 * each with its title and icon.
 */
public enum TileType {
    /**
     * Position here is the ordinal, so inserting a constant before IFTTT would move IFTTT from 3
     * to 4 and shift every tile after it.
     */
    REMOTE_CONTROL(R.string.tile_title_remote_control, R.drawable.ic_tile_remote_control),
    HEARING_AID(R.string.tile_title_hearing_aid, R.drawable.ic_tile_hearing_aid),
    HEARING_FITNESS(R.string.tile_title_hearing_fitness, R.drawable.ic_tile_hearing_fitness),
    IFTTT(R.string.tile_title_ifttt, R.drawable.ic_tile_ifttt),
    COUNSELLING(R.string.tile_title_counselling, R.drawable.ic_tile_counselling),
    SETTINGS(R.string.tile_title_settings, R.drawable.ic_tile_settings),
    MY_CLINIC(R.string.tile_title_my_clinic, R.drawable.ic_tile_my_clinic),
    EXIT_DEMO(R.string.tile_title_exit_demo, R.drawable.ic_tile_exit_demo),
    DEBUG(R.string.tile_title_debug, R.drawable.ic_tile_debug);

    private final int titleId;
    private final int iconId;

    TileType(@StringRes int titleId, @DrawableRes int iconId) {
        this.titleId = titleId;
        this.iconId = iconId;
    }

    /**
     * The resource annotations let lint flag callers that pass this id to an API expecting another
     * kind of resource.
     */
    @StringRes
    public int getTitleId() {
        return titleId;
    }

    @DrawableRes
    public int getIconId() {
        return iconId;
    }
}
