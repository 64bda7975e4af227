package app.view.contract;

import android.view.View;

/**
 * Host of a view.
 */
public interface ViewHost {

    /**
     * Callers get the view through getView and request updates through refresh.
     */
    View getView();

    void refresh();
}
