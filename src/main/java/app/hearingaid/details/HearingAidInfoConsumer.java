/*
 * Consumer that passes each HearingAidDetails to the presenter's view through showHearingAidInfo,
 * reading the view from the presenter on every call.
 */
package app.hearingaid.details;

import app.hearing.details.HearingAidDetails;

import g0.j.b.g;

public final class HearingAidInfoConsumer<T> implements e0.b.a0.e<HearingAidDetails> {
    public final HearingAidDetailsPresenter presenter;

    public HearingAidInfoConsumer(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(HearingAidDetails it) {
        HearingAidDetailsView view = presenter.view;
        g.a((Object) it, "it");
        view.showHearingAidInfo(it);
    }
}
