/*
 * Reduces a map of consent validness flags to one Boolean that is true when every value is true.
 * ConsentEntryCondition maps its validness Single through this shared INSTANCE.
 */
package app.consent3;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * If all consents are valid.
 */
public final class ConsentsAllValidMapper<T, R> implements h<T, R> {

    @Override
    public Object apply(Object o) {
        Map consentsValidness = (Map) o;
        g.d(consentsValidness, "consentsValidness");
        Collection values = consentsValidness.values();
        boolean allValid;

        // An empty map yields true, so having no consents to check counts as all valid.
        if (values instanceof Collection && values.isEmpty()) {
            allValid = true;
        } else {
            Iterator iterator = values.iterator();

            // The loop stops at the first false value; for example, values true, false, true end
            // after the second value with false.
            do {
                if (!iterator.hasNext()) {
                    // Reaching the end without a false value means every flag was true.
                    allValid = true;
                    break;
                }

                Object element = iterator.next();
                Boolean it = (Boolean) element;
                if (!it.booleanValue()) {
                    allValid = false;
                    break;
                }
            } while (true);
        }

        return allValid;
    }

    ConsentsAllValidMapper() {
        super();
    }

    public static final ConsentsAllValidMapper INSTANCE = new ConsentsAllValidMapper<>();
}
