package app.hearingaid.details;

import app.hearing.details.HearingAidDetails;

import io.reactivex.functions.Consumer;

/**
 * Shows each side's model and style (the details of the paired aids) on the hearing-aid screen.
 */
public final class ModelInfoConsumer implements Consumer<HearingAidDetails> {
    public final HearingAidDetailsPresenter presenter;

    public ModelInfoConsumer(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(HearingAidDetails details) {
        presenter.view.showHearingAidInfo(details);
    }
}
