/*
 * Default TileLayout: the tile at position 0 spans two columns and all others one, every margin
 * comes from the dashboard_tile_margin dimension, and no position gets a divider.
 */
package app.dashboard.tile;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.results.Margins;

import com.weldefen.remotecontrol.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultTileLayout implements TileLayout {

    public final Context context;

    @Override
    public int getSpanCount(int position) {
        return (position == 0) ? 2 : 1;
    }

    @NotNull
    @Override
    public Margins getMargins(int position) {
        int dimensionPixelSize = context.getResources()
                                        .getDimensionPixelSize(R.dimen.dashboard_tile_margin);
        // the first tile gets no margin on this side
        int marginOrZero = position == 0 ? 0 : dimensionPixelSize;

        // e.g. with a 16 px dimension, position 0 yields Margins(16, 0, 16, 16) and position 3
        // yields Margins(16, 16, 16, 16); the resource is read again on every call.
        return new Margins(dimensionPixelSize, marginOrZero, dimensionPixelSize, dimensionPixelSize);
    }

    @Nullable
    @Override
    public Drawable getDivider(int position) {
        // default impl has no dividers
        return null;
    }

    public DefaultTileLayout(Context context) {
        super();
        this.context = context;
    }

}
