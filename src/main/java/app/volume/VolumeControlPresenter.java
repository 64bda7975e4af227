/*
 * Presenter for the overlay's program volume control. View-facing calls are passed straight to an
 * inner ProgramVolumePresenter. onStart subscribes to suspension and pairing streams and turns
 * them into enabled states on the overlay view held in overlayView. Each subscription is
 * registered with the base lifecycle helper. hide clears those subscriptions, the inner
 * presenter's subscriptions and the view reference, so onStart must run again before updates
 * resume.
 */
package app.volume;

import app.hearingaid.control.ConnectionStateObserver;
import app.hearingaid.control.SuspensionModeSource;

import app.hearingaid2.SignedLevel;

import c.a.a.b.a.volumecontrol.ProgramVolumeViewCallbacks;

import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.SuspensionMode;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.overlay.OverlayVolumeControlView;

import e0.b.a0.e;
import e0.b.a0.h;
import e0.b.a0.j;

import g0.j.b.g;

public class VolumeControlPresenter extends app.ui.base.LifecycleHelper implements ProgramVolumeViewCallbacks {
  public final app.hearingaid.control.ConnectionStateObserver hearingAidConnectionModel;

  public final app.hearingaid.control.SuspensionModeSource volumeSuspensionModel;

  public final SchedulersProvider schedulersProvider;

  /**
   * Public and assigned from outside. While it is null, the stream callbacks drop their updates.
   */
  public OverlayVolumeControlView overlayView;

  public final ProgramVolumePresenter programVolumePresenter;

  @Override
  public void show() {
    programVolumePresenter.show();
  }

  @Override
  public void showForSide(SignedLevel volumeChange, Side side) {
    g.d(volumeChange, "volumeChange");
    g.d(side, "side");
    programVolumePresenter.showForSide(volumeChange, side);
  }

  @Override
  public void setSide(Side side) {
    g.d(side, "side");
    programVolumePresenter.setSide(side);
  }

  @Override
  public void bindControlView(ProgramVolumeControlView view) {
    g.d(view, "view");
    programVolumePresenter.bindControlView(view);
  }

  @Override
  public void setControlEnabled(boolean enabled, ProgramVolumeControlView view) {
    g.d(view, "view");
    programVolumePresenter.setControlEnabled(enabled, view);
  }

  public VolumeControlPresenter(
      ConnectionStateObserver hearingAidConnectionModel,
      ProgramVolumePresenter programVolumePresenter,
      SuspensionModeSource volumeSuspensionModel,
      SchedulersProvider schedulersProvider) {
    super();
    g.d(hearingAidConnectionModel, "hearingAidConnectionModel");
    g.d(programVolumePresenter, "programVolumePresenter");
    g.d(volumeSuspensionModel, "volumeSuspensionModel");
    g.d(schedulersProvider, "schedulersProvider");
    this.hearingAidConnectionModel = hearingAidConnectionModel;
    this.programVolumePresenter = programVolumePresenter;
    this.volumeSuspensionModel = volumeSuspensionModel;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public void onStart() {
    // The overall suspension mode enables the combine button only in READY. Results move to the
    // main thread before any view is touched.
    io.reactivex.disposables.Disposable suspensionStateChanges = volumeSuspensionModel.observeSuspensionMode()
      .observeOn(schedulersProvider.mainThread())
      .subscribe(new e<SuspensionMode>() {
      @Override
      public void accept(SuspensionMode it) {
        OverlayVolumeControlView overlayView = VolumeControlPresenter.this.overlayView;
        if (overlayView != null) {
          boolean onVolumeReady = it == SuspensionMode.READY;
          g.d("onVolumeReady: " + onVolumeReady, "message");
          overlayView.getProgramVolumeRemoteControlView$app_weldefenStratusRelease().setCombineButtonEnabled(onVolumeReady);
        }
      }
    });
    g.a(suspensionStateChanges, "suspensionStateChanges\n …= SuspensionMode.READY) }");
    // Registered with the lifecycle helper, whose disposables hide clears.
    register(suspensionStateChanges);
    // One subscription is made per ear; any other side would fail inside the filter below.
    observeHearingAidSide(Side.LEFT);
    observeHearingAidSide(Side.RIGHT);
  }

  public final void observeHearingAidSide(final Side side) {
    // Only a pair status in which this side is present passes the filter. It then switches to that
    // side's suspension stream, maps each mode to a READY flag and enables or disables the side's
    // control.
    io.reactivex.disposables.Disposable hearingAidConnectionModel0 = this.hearingAidConnectionModel.observePairStatus().filter(new j<PairStatus>() {
      @Override
      public boolean test(PairStatus pairStatus) {
        g.d(pairStatus, "pairStatus");
        int index = side.ordinal();
        // ordinal 0 is the left side, 1 the right side
        if (index == 0) {
          return pairStatus.getHasLeft();
        } else if (index == 1) {
          return pairStatus.getHasRight();
        }
        // A side that is neither ordinal 0 nor 1 makes the filter throw, which ends this stream
        // with an error.
        throw new IllegalArgumentException("this method does not handle BOTH side case");
      }
    }).flatMapPublisher(new h() {
      @Override
      public Object apply(Object it) {
        g.d((PairStatus) it, "it");
        return volumeSuspensionModel.observeSuspensionModeForSide(side);
      }
    }).map(SuspensionReadyMapper.INSTANCE).observeOn(schedulersProvider.mainThread()).subscribe(new e<Boolean>() {
      @Override
      public void accept(Boolean it) {
        OverlayVolumeControlView overlayView = VolumeControlPresenter.this.overlayView;
        if (overlayView != null) {
          g.a(it, "it");
          boolean enabled = it;
          g.d(side, "side");
          overlayView.getProgramVolumeRemoteControlView$app_weldefenStratusRelease().setSideEnabled(enabled, side);
        }
      }
    });
    g.a(hearingAidConnectionModel0, "hearingAidConnectionMode…d(it, side)\n            }");
    register(hearingAidConnectionModel0);
  }

  @Override
  public void hide() {
    // Drops this presenter's subscriptions and the view, so late emissions are ignored. The inner
    // presenter's subscriptions are cleared too.
    disposables.clear();
    this.overlayView = null;
    this.programVolumePresenter.disposables.clear();
  }
}
