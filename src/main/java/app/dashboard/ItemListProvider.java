package app.dashboard;

import java.util.List;

/**
 * Provides an observable list of items.
 *
 * @param <T> Type of items in the list
 */
public interface ItemListProvider<T extends ListItem> {
    /**
     * @return the observable items
     */
    io.reactivex.Flowable<List<T>> observeItems();
}
