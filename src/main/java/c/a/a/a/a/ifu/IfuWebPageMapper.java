/*
 * Picks one web-page string from a map keyed by locale. The full locale tag is tried first, then
 * the language code, then the "default" key, and an empty string is returned when none of them
 * gives a value.
 */
package c.a.a.a.a.ifu;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

import java.util.Map;

public final class IfuWebPageMapper<T, R> implements Function {
    public final IfuWebPageDependencies $dependencies;

    public IfuWebPageMapper(IfuWebPageDependencies ifuWebPageDependencies) {
        this.$dependencies = ifuWebPageDependencies;
    }

    @Override
    public Object apply(Object obj) {
        Map it = (Map) obj;
        Intrinsics.d(it, "it");
        IfuWebPageDependencies dependencies = this.$dependencies;
        String countryCode = dependencies.localeRepository.languageCode();
        String locale = dependencies.localeRepository.localeTag();
        Intrinsics.d("getIfuWebPage() for " + locale, "message");
        String str = (String) it.get(locale);
        if (str == null) {
            str = (String) it.get(countryCode);
        }
        // A key that is missing or that maps to null counts as no match, so the search moves on.
        // Only when "default" also fails is the empty string returned.
        if (str == null) {
            str = (String) it.get("default");
            if (str == null) {
                str = "";
            }
        }
        return str;
    }
}
