/*
 * Wraps a CountryListPresenter as an RxJava Action whose run hands the presenter's
 * NavControllerProvider, reached through its NavigableViewHolder, to an outside helper.
 */
package app.datalocation.countrylist;

import io.reactivex.functions.Action;

public final class NavigationCloseAction implements Action {
    public final CountryListPresenter presenter;

    public NavigationCloseAction(CountryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        c.h.a.b.e.m.m.a.a(this.presenter.navigator.navigableView, false, 1);
    }
}
