/*
 * A view holder that adds only a public reference to the row's root view on top of TileViewHolder.
 */
package app.dashboard.tile;

import android.view.View;

import app.dashboard.TileViewHolder;

public final class DashboardTileViewHolder extends TileViewHolder<DashboardTile> {

    public final View rootView;

    public DashboardTileViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

}
