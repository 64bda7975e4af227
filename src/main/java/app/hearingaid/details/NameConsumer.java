/*
 * Consumer that shows each pair name from the presenter's name subscription through the view's
 * showName.
 */
package app.hearingaid.details;

import g0.j.b.g;

public final class NameConsumer<T> implements e0.b.a0.e<String> {
    public final HearingAidDetailsPresenter presenter;

    public NameConsumer(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String it) {
        HearingAidDetailsView view = presenter.view;
        g.a((Object) it, "it");
        view.showName(it);
    }
}
