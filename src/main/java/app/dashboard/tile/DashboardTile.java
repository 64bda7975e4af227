/*
 * Wraps a TileEntity with its margins, an optional Drawable and a click listener as one dashboard
 * row, and supplies DIFF_CALLBACK for DashboardAdapter. Rows count as the same item when their
 * tile types match and as unchanged when their TileEntity values are equal; margins, drawable and
 * listener are not compared by either check.
 */
package app.dashboard.tile;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.dashboard.ListItem;
import app.results.Margins;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashboardTile
        implements ListItem {

    public final TileEntity tileEntity;
    public final Margins margins;
    public final Drawable icon;
    public final View.OnClickListener clickListener;

    public DashboardTile(
            @NotNull TileEntity tileEntity,
            @NotNull Margins margins,
            @Nullable Drawable icon,
            @NotNull View.OnClickListener clickListener
    ) {
        super();
        this.tileEntity = tileEntity;
        this.margins = margins;
        this.icon = icon;
        this.clickListener = clickListener;
    }

    static {
        DiffUtil.ItemCallback<DashboardTile> itemCallback = new DiffUtil.ItemCallback<DashboardTile>() {
            @Override
            public boolean areContentsTheSame(
                    DashboardTile oldItem,
                    DashboardTile newItem
            ) {
                return Intrinsics.areEqual(oldItem.tileEntity, newItem.tileEntity);
            }

            @Override
            public boolean areItemsTheSame(
                    DashboardTile oldItem,
                    DashboardTile newItem
            ) {
                // Identity by tileType relies on at most one tile per type in a list; two tiles of
                // one type would be matched as the same item.
                return oldItem.tileEntity.tileType == newItem.tileEntity.tileType;
            }
        };

        DIFF_CALLBACK = itemCallback;
    }


   public static final DiffUtil.ItemCallback<DashboardTile> DIFF_CALLBACK;
}
