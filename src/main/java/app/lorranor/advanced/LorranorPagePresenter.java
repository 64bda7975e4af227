/*
 * Builds a LorranorVolumeView and binds five child presenters to its parts inside the constructor,
 * so the page is live as soon as it exists. The volume presenter goes to the control view, and the
 * streaming info presenter to a StreamingInfoVisibility over the info and container views. The
 * advanced button presenter gets the advanced button plus a click listener. The favourites
 * presenter gets a RestoreButtonEnabler and the restore button, and the waiting presenter gets the
 * indicator. getView returns that view, and refresh stops the children's work.
 */
package app.lorranor.advanced;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.overlay.StreamingInfoVisibility;
import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import app.view.contract.ViewHost;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorFavouritesPresenter;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorProgramViewHolder$setupFavouritesRestoreButton$2;

/**
 * Builds the lorranor page view and wires its child presenters, all in the constructor. refresh
 * releases what they hold.
 */
public final class LorranorPagePresenter implements ViewHost {
    public final AdvancedOptionsButtonPresenter advancedButtonPresenter;
    public final LorranorFavouritesPresenter favouritesPresenter;
    public final StreamingInfoPresenter streamingInfoPresenter;
    public final LorranorVolumeView view;
    public final VolumeControlPresenter volumePresenter;
    public final VolumeSuspensionPresenter waitingPresenter;

    public LorranorPagePresenter(Context context, VolumeControlPresenter volumeControlPresenter, LorranorFavouritesPresenter lorranorFavouritesPresenter, AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter, StreamingInfoPresenter streamingInfoPresenter2, VolumeSuspensionPresenter volumeSuspensionPresenter) {
        g0.j.b.g.d(context, "context");
        g0.j.b.g.d(volumeControlPresenter, "lorranorVolumePresenter");
        g0.j.b.g.d(lorranorFavouritesPresenter, "lorranorFavouritesPresenter");
        g0.j.b.g.d(advancedOptionsButtonPresenter, "lorranorAdvancedOptionsButtonPresenter");
        g0.j.b.g.d(streamingInfoPresenter2, "lorranorStreamingInfoPresenter");
        g0.j.b.g.d(volumeSuspensionPresenter, "waitingIndicatorPresenter");
        this.volumePresenter = volumeControlPresenter;
        this.favouritesPresenter = lorranorFavouritesPresenter;
        this.advancedButtonPresenter = advancedOptionsButtonPresenter;
        this.streamingInfoPresenter = streamingInfoPresenter2;
        this.waitingPresenter = volumeSuspensionPresenter;
        // The trailing 6 sets mask bits 2 and 4, so the constructor uses a null attribute set and
        // a 0 style whatever is passed here.
        this.view = new LorranorVolumeView(context, null, 0, 6);
        this.view.getControlView().setPresenter(this.volumePresenter);
        View streamingInfoView = this.view.findViewById(R.id.lorranorStreamingInfo);
        View containerView = this.view.findViewById(R.id.lorranorContainer);
        g0.j.b.g.a(streamingInfoView, "lorranorStreamingInfo");
        g0.j.b.g.a(containerView, "lorranorContainer");
        this.streamingInfoPresenter.bind(new StreamingInfoVisibility(streamingInfoView, containerView));
        View advancedButton = this.view.getAdvancedButton();
        // The same presenter instance goes to the click listener, which is how a tap sets
        // advancedOpened and stops the blink that bind starts.
        this.advancedButtonPresenter.bind(advancedButton);
        advancedButton.setOnClickListener(new AdvancedOptionsClickListener(this.advancedButtonPresenter));
        Button restoreDefaultsButton = this.view.getRestoreDefaultsButton();
        // setView comes before onStart below, so the presenter already has its enabler when it
        // starts.
        this.favouritesPresenter.setView(new RestoreButtonEnabler(restoreDefaultsButton));
        c.h.a.b.e.m.m.a.a(restoreDefaultsButton, 0L, new LorranorProgramViewHolder$setupFavouritesRestoreButton$2(this.favouritesPresenter), 1);
        this.favouritesPresenter.onStart();
        this.waitingPresenter.bindView(this.view.getWaitingIndicator());
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void refresh() {
        // Nothing in this class binds the children again, so after refresh the advanced button no
        // longer follows availability and its blink timer stays cancelled.
        this.view.getControlView().refresh();
        this.advancedButtonPresenter.dispose();
        this.favouritesPresenter.hide();
        // The streaming info and waiting presenters are stopped by clearing their disposables
        // directly rather than through a method of theirs.
        this.streamingInfoPresenter.disposables.clear();
        this.waitingPresenter.disposables.clear();
    }
}
