/*
 * Feeds the dashboard RecyclerView: TileAdapter gets the item provider and
 * DashboardTile.DIFF_CALLBACK, and each view holder wraps a view built from the
 * fragment_dashboard_item layout.
 */
package app.dashboard.tile;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ItemListProvider;
import app.dashboard.TileAdapter;

import com.weldefen.remotecontrol.R;

import org.jetbrains.annotations.NotNull;

public final class DashboardAdapter extends TileAdapter<DashboardTile> {

    public DashboardAdapter(@NotNull ItemListProvider<DashboardTile> elementsProvider) {
        super(elementsProvider, DashboardTile.DIFF_CALLBACK);
    }

    @NotNull
    @Override
    public app.dashboard.TileViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent,
            int viewType
    ) {
        // viewType is not read, so every row is built from the same layout.
        return new DashboardTileViewHolder(
                c.h.a.b.e.m.m.a.a(parent, R.layout.fragment_dashboard_item)
        );
    }

}
