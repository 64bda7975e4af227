/*
 * Maps the list of invalid consents to a destination for ConsentListResolver: Intro while any
 * consent is invalid, Feature when the list is empty.
 */
package app.consent3;

import com.ixtatix.entrycondition.Feature;
import com.ixtatix.entrycondition.Intro;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.List;

public final class InvalidConsentsMapper<T, R> implements h<T, R> {


    @Override
    public Object apply(Object o) {
        // The empty check turns an empty list into null so that only a non-empty list picks Intro;
        // for example, [A] gives Intro and [] gives Feature.
        List listOfInvalidConsents = (List) o;
        g.d(listOfInvalidConsents, "listOfInvalidConsents");
        if (resolver == null) {
            throw null;
        }
        // Remaining invalid consents lead to the intro, none lead to the feature.
        return (listOfInvalidConsents.isEmpty() ? null : listOfInvalidConsents) != null
                ? Intro.INTRO
                : Feature.FEATURE;
    }

    public InvalidConsentsMapper(ConsentListResolver resolver) {
        this.resolver = resolver;
    }


    public final ConsentListResolver resolver;
}
