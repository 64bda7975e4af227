/*
 * RecyclerView list adapter for dashboard tiles that keeps its list in step with an item provider.
 * Attaching subscribes to the provider's stream and submits each emitted list for diffing;
 * detaching disposes that subscription. Binding treats every item as a DashboardTile and every
 * holder as a DashboardTileViewHolder. From the tile it sets the background, margins, click
 * listener, title, icon and an event-count badge.
 */
package app.dashboard;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.tile.DashboardTile;
import app.dashboard.tile.DashboardTileViewHolder;
import app.results.Margins;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.models.TileType;

import io.reactivex.disposables.Disposable;

public abstract class TileAdapter<T extends ListItem> extends ListAdapter<T, TileViewHolder> {

    public final ItemListProvider<T> elementsProvider;

    /**
     * Assigned in onAttachedToRecyclerView and disposed in onDetachedFromRecyclerView, so it stays
     * null until the first attach.
     */
    public Disposable elementsDisposable;

    public TileAdapter(ItemListProvider<T> elementsProvider, DiffUtil.ItemCallback<T> diffUtil) {
        super(diffUtil);
        this.elementsProvider = elementsProvider;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each emitted list replaces the current one through submitList, which diffs it against
        // the old list with the DiffUtil callback given to the constructor.
        elementsDisposable = elementsProvider.observeItems().subscribe(this::submitList);
    }

    @Override
    public void onBindViewHolder(@NonNull TileViewHolder holder, int position) {
        DashboardTileViewHolder tileHolder = (DashboardTileViewHolder) holder;
        T element = getItem(position);
        // Casts fail with ClassCastException for any item that is not a DashboardTile.
        DashboardTile tile = (DashboardTile) element;
        Drawable background = tile.icon;
        // When the tile has no icon the background is left unchanged, so a recycled holder keeps
        // whatever it showed before.
        if (background != null) {
            tileHolder.rootView.setBackground(background);
        }
        View tileView = tileHolder.rootView;
        Margins margins = tile.margins;
        c.h.a.b.e.m.m.a.a(tileView, margins.left, margins.top, margins.right, margins.bottom);
        tileHolder.rootView.setOnClickListener(tile.clickListener);
        TileType tileType = tile.tileEntity.tileType;
        ImageView iconView = (ImageView) tileHolder.rootView.findViewById(R.id.dashboardItemIconImageView);
        TextView titleView = (TextView) tileHolder.rootView.findViewById(R.id.dashboardItemTitleTextView);
        // Title and icon both come from resource ids held by the tile's TileType.
        titleView.setText(tileHolder.rootView.getContext().getString(tileType.getTitleId()));
        iconView.setImageResource(tileType.getIconId());
        int count = tile.tileEntity.eventsQuantity;
        TextView dotMarkView = (TextView) tileHolder.rootView.findViewById(R.id.dashboardItemDotMark);
        // The badge helpers receive count != 0 as their flag; the text is then set to the count,
        // including 0.
        c.h.a.b.e.m.m.a.a(dotMarkView, count != 0, 0, 2);
        c.h.a.b.e.m.m.a.a(dotMarkView, true);
        dotMarkView.setText(String.valueOf(count));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        elementsDisposable.dispose();
    }
}
