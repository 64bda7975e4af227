/*
 * Turns a country string into a CountryCode for the map steps in CountryResolver, after passing
 * the string to g.d.
 */
package c.a.country;

import com.ixtatix.domain.datalocation.CountryCode;

import e0.b.a0.h;

import g0.j.b.g;

public final class CountryCodeMapper<T, R> implements h<T, R> {
    public final CountryResolver resolver;

    public CountryCodeMapper(CountryResolver countryResolver) {
        this.resolver = countryResolver;
    }

    @Override
    public Object apply(Object obj) {
        String it = (String) obj;
        g.d(it, "it");
        // The resolver is only checked for null here, and a null resolver reaches throw null,
        // which raises a NullPointerException.
        if (this.resolver != null) {
            return new CountryCode(it);
        }
        throw null;
    }
}
