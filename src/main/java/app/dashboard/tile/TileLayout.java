/*
 * Gives the span count, margins and an optional divider for the tile at a given list position.
 */
package app.dashboard.tile;

import android.graphics.drawable.Drawable;

import app.results.Margins;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TileLayout {

    int getSpanCount(int position);

    @NotNull
    Margins getMargins(int position);

    @Nullable
    Drawable getDivider(int position);

}
