/*
 * Maps a list to true when it has at least one element and to false when it is empty. The shared
 * INSTANCE holds no state.
 */
package app.norvero.data;

import e0.b.a0.h;

import g0.j.b.g;

import java.util.Collection;
import java.util.List;

public final class NotEmptyListFunction<T, R> implements h<T, R> {
    public static final NotEmptyListFunction INSTANCE = new NotEmptyListFunction();

    public NotEmptyListFunction() {
    }

    @Override
    public Object apply(Object o) {
        Collection list = (List) o;
        g.d(list, "it");
        return !list.isEmpty();
    }
}
