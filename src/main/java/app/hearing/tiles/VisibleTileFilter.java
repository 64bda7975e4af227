/*
 * Function that returns a new list holding only the tiles whose isAvailable flag is true, in input
 * order, and does not modify the input list. An empty list, or one with no available tiles, gives
 * an empty list.
 */
package app.hearing.tiles;

import app.dashboard.tile.TileEntity;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VisibleTileFilter<T, R> implements Function<T, R>
{
    public static final VisibleTileFilter INSTANCE;
    
    static {
        INSTANCE = new VisibleTileFilter();
    }
    
    @Override
    public final Object apply(final Object o) {
        final Iterable list = (List) o;
        Intrinsics.d(list, "list");
        final ArrayList collection = new ArrayList();
        for (final Object next : list) {
            if (((TileEntity)next).isAvailable) {
                collection.add(next);
            }
        }
        return collection;
    }
}
