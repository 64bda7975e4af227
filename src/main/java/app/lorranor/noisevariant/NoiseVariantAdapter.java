/*
 * Shows NoiseVariantItem rows in a RecyclerView, each as a CircularButton with the item's icon. A
 * button is checked when its item's modulation is the adapter's selectedModulation. Binding finds
 * the button through a per-holder map from view id to view, filled on first lookup, and installs a
 * NoiseVariantClickListener that sends the tapped item to clickListener. The adapter never assigns
 * selectedModulation itself, and a new value shows in a row only when that row is bound again.
 */
package app.lorranor.noisevariant;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;
import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.ui.components.CircularButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * An adapter used to show the list of available noise variants, used for lorranor noise treatment.
 */
public final class NoiseVariantAdapter extends RecyclerView.Adapter {

    public NoiseVariantModulationEntity selectedModulation;
    public final Function1<NoiseVariantItem, Unit> clickListener;
    public final List<NoiseVariantItem> items;

    @Override
    public NoiseVariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.d(parent, "parent");
        return new NoiseVariantViewHolder(CommonHelpers.inflateView(parent, R.layout.lorranor_noise_variant_item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoiseVariantViewHolder holder = (NoiseVariantViewHolder) viewHolder;
        Intrinsics.d(holder, "holder");
        NoiseVariantItem item = this.items.get(position);
        Intrinsics.d(item, "item");
        // Reference comparison, so an equal but different NoiseVariantModulationEntity instance
        // does not count as selected.
        boolean isSelected = item.modulation == holder.getAdapter().selectedModulation;
        int iconId = ViewIds.noseVariantIcon;
        // The cache is made on a holder's first bind and kept across rebinds, so findViewById runs
        // once per holder as long as the view is found.
        if (holder.viewCache == null) {
            holder.viewCache = new HashMap();
        }

        View view = (View) holder.viewCache.get(iconId);
        if (view == null) {
            View containerView = holder.itemView;
            if (containerView == null) {
                view = null;
            } else {
                view = containerView.findViewById(iconId);
                holder.viewCache.put(iconId, view);
            }
        }

        CircularButton button = (CircularButton) view;
        button.setImageResource(item.iconRes);
        button.setChecked(isSelected);
        // A new listener is set on every bind, so it always reports the item last bound to this
        // row.
        button.setOnClickListener(new NoiseVariantClickListener(holder, item, isSelected));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The list is stored as given, not copied, and getItemCount and binding read it directly.
     */
    public NoiseVariantAdapter(List<NoiseVariantItem> items, Function1<? super NoiseVariantItem, Unit> noiseVariantClickListener) {
        Intrinsics.d(items, "items");
        Intrinsics.d(noiseVariantClickListener, "noiseVariantClickListener");
        this.items = items;
        this.clickListener = (Function1<NoiseVariantItem, Unit>) noiseVariantClickListener;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it,
     * which getAdapter returns.
     */
    public final class NoiseVariantViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        /**
         * Set to the same view passed to the RecyclerView.ViewHolder constructor. This field hides
         * the inherited itemView and is the view binding searches.
         */
        public final View itemView;

        public NoiseVariantViewHolder(View containerView) {
            super(containerView);
            Intrinsics.d(containerView, "containerView");
            this.itemView = containerView;
        }

        // Gives the click listener access to the adapter that owns this holder.
        public NoiseVariantAdapter getAdapter() {
            return NoiseVariantAdapter.this;
        }
    }
}
