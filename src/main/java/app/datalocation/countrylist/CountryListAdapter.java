package app.datalocation.countrylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.datalocation.R;

import datalocation.state.CountryListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the data-location country list: the country's name, marked when it is the selected one.
 * A tap on a row hands its item to onCountryClick.
 */
public final class CountryListAdapter extends ListAdapter<CountryListItem, CountryListAdapter.CountryViewHolder> {
    public final Function1<CountryListItem, Unit> onCountryClick;

    public CountryListAdapter(Function1<CountryListItem, Unit> onCountryClick) {
        super(new ItemDiff());
        this.onCountryClick = onCountryClick;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_location_country, parent, false);
        return new CountryViewHolder(row, onCountryClick);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /** One row; the click listener is bound to the row's current item. */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final Function1<CountryListItem, Unit> onCountryClick;

        public CountryViewHolder(View itemView, Function1<CountryListItem, Unit> onCountryClick) {
            super(itemView);
            this.onCountryClick = onCountryClick;
        }

        public void bind(CountryListItem item) {
            ((TextView) itemView.findViewById(R.id.countryListItemName)).setText(item.country.getName());
            itemView.findViewById(R.id.countryListItemSelected).setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(new CountryClickListener(this, item));
        }
    }

    /** Rows are the same country when their codes match; their contents when country and mark match. */
    static final class ItemDiff extends DiffUtil.ItemCallback<CountryListItem> {
        @Override
        public boolean areItemsTheSame(@NonNull CountryListItem oldItem, @NonNull CountryListItem newItem) {
            return oldItem.country.getCountryCode().equals(newItem.country.getCountryCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CountryListItem oldItem, @NonNull CountryListItem newItem) {
            return oldItem.equals(newItem);
        }
    }
}
