package app.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Both lists are held by reference, not copied, and are read lazily while DiffUtil runs, so
 * neither may change until the diff finishes.
 */
public final class DiffCallback<ItemType> extends DiffUtil.Callback {
    public final List<ItemType> oldItems;
    public final List<ItemType> newItems;

    public DiffCallback(List<? extends ItemType> oldList,
                        List<? extends ItemType> newList) {
        super();
        // Unchecked cast: element types are not checked here or when elements are read below.
        oldItems = (List<ItemType>) oldList;
        newItems = (List<ItemType>) newList;
    }

    /**
     * Returns the size of the old list.
     *
     * @return The size of the old list.
     */
    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    /**
     * Returns the size of the new list.
     *
     * @return The size of the new list.
     */
    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Two items are the same when they are equal.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     * @return True if the two items are equal or false if they are different.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return g0.j.b.g.a(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    /**
     * Two items have the same contents when they are equal.
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list which replaces the
     *                        oldItem
     * @return True if the contents of the items are the same or false if they are different.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Same check as areItemsTheSame on the same pair; DiffUtil asks this only for pairs that
        // passed that check, so contents are never judged separately from identity.
        return g0.j.b.g.a(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
