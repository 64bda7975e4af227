/*
 * Click listener bound to one list row: it keeps the CountryListItem given at construction and
 * passes it to the view holder's onCountryClick callback. A holder shown with a different item
 * therefore needs a new listener.
 */
package app.datalocation.countrylist;

import android.view.View;

import datalocation.state.CountryListItem;

public final class CountryClickListener implements View.OnClickListener {
    public final CountryListAdapter.CountryViewHolder holder;
    public final CountryListItem country;

    public CountryClickListener(CountryListAdapter.CountryViewHolder holder, CountryListItem country) {
        this.holder = holder;
        this.country = country;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.onCountryClick.invoke(this.country);
    }
}
