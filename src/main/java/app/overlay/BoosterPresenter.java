package app.overlay;

import app.scheduling.SchedulersProvider;
import app.welnelor.BooleanPairAndMapper;
import app.welnelor.HearingAidDataStateMapper;
import app.welnelor.WelneLorConfig;
import app.welnelor.WelneLorDelayMapper;
import app.welnelor.WelneLorStateMapper;
import app.lorranor.BooleanValueFilter;
import app.lorranor.WelneLorFlowMapper;
import app.ui.base.BasePresenter;
import app.ui.helpers.Helpers;

import com.ixtatix.remotecontrol.repository.bleService.WelneLorRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

/**
 * Presenter that, on bind, connects four streams from the WelneLor configuration to a BoosterView,
 * observes each on the main thread and hands each subscription to register. Availability combines
 * the right-side connection with WelneLor availability, state follows the right-side connection,
 * the enabled flag follows availability, and device compatibility selects the booster mode. One
 * BoosterViewUpdater class serves the three boolean streams, told apart by its kind number.
 */
public final class BoosterPresenter extends BasePresenter<BoosterView> {
    public final WelneLorConfig model;
    public final SchedulersProvider schedulersProvider;

    public BoosterPresenter(WelneLorConfig welneLorConfig, SchedulersProvider schedulersProvider2) {
        Intrinsics.d(welneLorConfig, "model");
        Intrinsics.d(schedulersProvider2, "schedulersProvider");
        this.model = welneLorConfig;
        this.schedulersProvider = schedulersProvider2;
    }

    @Override // app.ui.base.BasePresenter
    public void bind(BoosterView boosterView) {
        Intrinsics.d(boosterView, "view");
        WelneLorConfig welneLorConfig = this.model;
        // When isWelneLorSupported is false nothing is subscribed, so none of the view's booster
        // methods is called.
        if (welneLorConfig.isWelneLorSupported) {
            Flowable isRightConnected = welneLorConfig.bleServiceRepository.isRightConnected();
            Flowable welneLorAvailability = welneLorConfig.welneLorRepository.isWelneLorAvailable();
            Intrinsics.d(isRightConnected, "source1");
            Intrinsics.d(welneLorAvailability, "source2");
            // combineLatest emits only after both sources have produced a value, then again on
            // every later change of either.
            Flowable combined = Flowable.combineLatest(isRightConnected, welneLorAvailability, e0.b.f0.a.a);
            if (combined == null) {
                Intrinsics.b();
                throw null;
            }
            // BooleanPairAndMapper reduces the pair to one value, switchMap hands it to
            // WelneLorDelayMapper so a newer value cancels the previous inner stream, and
            // distinctUntilChanged drops repeats, so true, true, false reaches the view as true,
            // false.
            Flowable b2 = combined.subscribeOn(welneLorConfig.schedulersProvider.background()).map(BooleanPairAndMapper.INSTANCE).switchMap(new WelneLorDelayMapper(welneLorConfig)).distinctUntilChanged();
            Intrinsics.a(b2, "Flowables.combineLatest(…  .distinctUntilChanged()");
            // Kind 0 routes each availability value to setBoosterAvailable.
            Disposable c = b2.observeOn(this.schedulersProvider.mainThread()).subscribe(new BoosterViewUpdater(0, boosterView));
            Intrinsics.a(c, "model.isWelneLorAvai…erVisibility(available) }");
            register(c);
            // switchMap restarts the WelneLor state stream on every right-side connection change
            // and drops the previous one.
            Flowable boosterState = welneLorConfig.bleServiceRepository.isRightConnected().switchMap(new WelneLorStateMapper(welneLorConfig));
            // Kind 1 routes each state value to setBoosterState.
            Disposable c2 = Helpers.scheduleFlowable(welneLorConfig.schedulersProvider, boosterState, "bleServiceRepository.isA…ersProvider.background())").observeOn(this.schedulersProvider.mainThread()).subscribe(new BoosterViewUpdater(1, boosterView));
            Intrinsics.a(c2, "model.welneLorState\n…sterValue(boosterState) }");
            register(c2);
            WelneLorRepository welneLorRepository = welneLorConfig.welneLorRepository;
            // Kind 2 feeds setBoosterEnabled; BooleanValueFilter runs before
            // WelneLorFlowMapper on the availability stream.
            Flowable boosterEnabled = welneLorRepository.isWelneLorAvailable().filter(BooleanValueFilter.INSTANCE).switchMap(new WelneLorFlowMapper(welneLorRepository));
            Intrinsics.a(boosterEnabled, "isWelneLorAvailable\n…p { welneLorEnabled }");
            Disposable c3 = Helpers.scheduleFlowable(welneLorConfig.schedulersProvider, boosterEnabled, "welneLorRepository.s…ersProvider.background())").observeOn(this.schedulersProvider.mainThread()).subscribe(new BoosterViewUpdater(2, boosterView));
            Intrinsics.a(c3, "model.isWelneLorEnab…w.setBoosterEnabled(it) }");
            register(c3);
            // Unlike the other three, this stream gets no background scheduler here; each
            // hearing-aid data change is mapped to a DeviceCompatibility, and
            // DeviceCompatibilityCallback turns it into a booster mode.
            Flowable d = this.model.bleServiceRepository.getHearingAidDataChanges().map(HearingAidDataStateMapper.INSTANCE);
            Intrinsics.a(d, "bleServiceRepository.con…ata.deviceCompatibility }");
            Disposable c4 = d.observeOn(this.schedulersProvider.mainThread()).subscribe(new DeviceCompatibilityCallback(boosterView));
            Intrinsics.a(c4, "model.deviceCompatibilit…      }\n                }");
            register(c4);
        }
    }
}
