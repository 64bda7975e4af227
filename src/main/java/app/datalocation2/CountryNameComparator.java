/*
 * Orders Country objects by name through LazyFactory.compareStrings. Both arguments are cast to
 * Country, so elements of any other type throw ClassCastException.
 */
package app.datalocation2;

import app.util.LazyFactory;

import com.ixtatix.domain.datalocation.Country;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return LazyFactory.compareStrings(((Country) t).getName(), ((Country) t2).getName());
    }
}
