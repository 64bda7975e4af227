/*
 * BiFunction that merges an updated tile list into an old one. The result keeps the old list's
 * length and order. Update tiles whose type appears in no old tile are dropped.
 */
package app.hearing.tiles;

import app.dashboard.tile.TileEntity;

import e0.b.a0.BiFunction;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TileMerger<T1, T2, R> implements BiFunction
{
    public final TileDependencies dependencies;
    
    public TileMerger(final TileDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    // replaces each old tile by the first updated tile of the same type
    @Override
    public final Object a(final Object t1, final Object t2) {
        final List oldList = (List) t1;
        final List update = (List) t2;
        Intrinsics.d(oldList, "oldList");
        Intrinsics.d(update, "update");
        final ArrayList merged = new ArrayList(e0.b.b0.i.b.a(oldList, 10));
        final Iterator<TileEntity> iterator = oldList.iterator();
        while (iterator.hasNext()) {
            final TileEntity tileEntity = iterator.next();
            // The update list is scanned from its start for every old tile, so the cost is the old
            // size times the update size.
            final Iterator iterator2 = update.iterator();
            Object next;
            while (true) {
                if (!iterator2.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator2.next();
                final TileEntity candidate = (TileEntity)next;
                if (candidate.tileType == tileEntity.tileType) {
                    break;
                }
            }
            // next is left null when the scan finds no matching type. For example, old [SETTINGS,
            // DEBUG] with update [DEBUG'] gives [SETTINGS, DEBUG'].
            final TileEntity replacement = (TileEntity)next;
            if (replacement != null) {
                merged.add(replacement);
            } else {
                merged.add(tileEntity);
            }
        }
        return merged;
    }
}
