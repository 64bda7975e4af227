/*
 * Base RecyclerView holder that carries only the item view; the type parameter ties it to a
 * ListItem subtype.
 */
package app.dashboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TileViewHolder<T extends ListItem> extends RecyclerView.ViewHolder {

    public TileViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
