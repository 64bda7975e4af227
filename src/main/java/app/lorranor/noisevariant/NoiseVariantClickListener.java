/*
 * Click handler for one bound row: on every click it passes the row's item to the owning adapter's
 * clickListener, whether or not the item is selected.
 */
package app.lorranor.noisevariant;

import android.view.View;

public final class NoiseVariantClickListener implements View.OnClickListener {
    public final NoiseVariantItem $item;
    public final NoiseVariantAdapter.NoiseVariantViewHolder $this_with;

    public NoiseVariantClickListener(NoiseVariantAdapter.NoiseVariantViewHolder $this_with, NoiseVariantItem $item, boolean isSelected) {
        this.$this_with = $this_with;
        this.$item = $item;
    }

    @Override
    public final void onClick(View view) {
        this.$this_with.getAdapter().clickListener.invoke($item);
    }
}
