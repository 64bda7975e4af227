/*
 * Shows the connection step of pairing: it binds the status views and takes the PairingViewState
 * and a display name from its arguments. While resumed, it runs the streams that decide whether
 * pairing succeeded. If the arguments hold no state, initViews asks the BLE service repository for
 * the pair status through the presenter, and startConnectionMonitoring does nothing until
 * pairingViewState is set. Monitoring hands its subscriptions to PairingConnectionPresenter: one
 * fires when every expected side is connected, one reports per-side progress, and one races a
 * timeout against a disconnect and then removes the pairing.
 */
package com.ixtatix.remotecontrol.presentation.pairing.connection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.consent2.NavControllerProvider;
import app.hearingaid2.SideState;
import app.logging.events.ScreenEnteredEvent;
import app.hearing.logging.ScreenIdentifierHolder;
import app.pairing.ConnectedPairMapper;
import app.pairing.HearingAidDisconnectedFilter;
import app.pairing.LogDisconnectedFailureAction;
import app.pairing.PairStatusToViewStateMapper;
import app.pairing.PairingController;
import app.pairing.PairingTimeoutFailureAction;
import app.pairing.PairingTimeoutLogAction;
import app.pairing.ui.connection.AllConnectedPredicate;
import app.pairing.ui.connection.BleServiceLoader;
import app.pairing.ui.connection.ConnectionProgressConsumer;
import app.pairing.ui.connection.HearingAidConnectedLogger;
import app.pairing.ui.connection.IsNotErrorPredicate;
import app.pairing.ui.connection.PairingConnectionPresenter;
import app.pairing.ui.connection.ViewStateConsumer;
import app.dashboard.StatusBarFragment;
import app.ui.helpers.Helpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.pairing.PairingNorveRoStatusView;
import com.ixtatix.remotecontrol.presentation.pairing.ShowLineAction;
import com.ixtatix.remotecontrol.presentation.pairing.PairingViewState;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import unnamed.ConstantPredicate;
import unnamed.PairingSuccessConsumer;
import unnamed.SidePairMapper;

public final class PairingConnectionFragment extends StatusBarFragment implements NavControllerProvider {

    /**
     * View references are bound from the inflated layout in initViews and stay null until then;
     * pairingNorveRoStatusView and hearingAidNameText throw if used while unset.
     */
    public PairingNorveRoStatusView pairingNorveRoStatusView;
    public TextView pairingTitle;
    public Button continueButton;
    public Button connectToOtherButton;
    public TextView pairingStatusText;

    /**
     * Assigned from the arguments in initViews; while it is null, startConnectionMonitoring
     * subscribes nothing.
     */
    public PairingViewState pairingViewState;

    public PairingConnectionPresenter presenter;

    public TextView hearingAidNameText;

    public final int layoutId = R.layout.fragment_pairing_connection;


    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        // Logs entry to PAIRING_CONNECTION with the previously stored screen identifier, then
        // stores this screen as current for the next screen's event.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        Intrinsics.checkParameterIsNotNull(requireActivity, "activity");
        Intrinsics.checkParameterIsNotNull(ScreenIdentifier.PAIRING_CONNECTION, "screen");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().log(requireActivity,
                new ScreenEnteredEvent(ScreenIdentifier.PAIRING_CONNECTION, ScreenIdentifierHolder.screenIdentifier));
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.PAIRING_CONNECTION;
        // getView may be null here; then no views are bound, and the hearingAidNameText check
        // below throws if that field was never set.
        final View view = this.getView();
        if (view != null) {
            View findViewById = view.findViewById(R.id.pairingStatusText);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.pairingStatusText)");
            this.pairingStatusText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.pairingTitle);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.pairingTitle)");
            this.pairingTitle = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.continueButton);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.continueButton)");
            this.continueButton = (Button) findViewById3;
            View findViewById4 = view.findViewById(R.id.connectToOther);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "findViewById(R.id.connectToOther)");
            this.connectToOtherButton = (Button) findViewById4;
            View findViewById5 = view.findViewById(R.id.hearingAidNameText);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "findViewById(R.id.hearingAidNameText)");
            this.hearingAidNameText = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.pairingNorveRoStatusView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "findViewById(R.id.pairingNorveRoStatusView)");
            this.pairingNorveRoStatusView = (PairingNorveRoStatusView) findViewById6;
        }
        final Bundle arguments = this.getArguments();
        PairingViewState parcelable;
        if (arguments != null) {
            // A missing bundle or key yields null, which sends initViews to the repository lookup
            // below instead of drawing the sides.
            parcelable = (PairingViewState) arguments.getParcelable("pairing_view_state_key");
        } else {
            parcelable = null;
        }
        this.pairingViewState = parcelable;
        // With a known state, the side indicator is drawn at once; otherwise the pair status is
        // mapped to a view state on the background scheduler and handed to ViewStateConsumer on
        // the UI scheduler.
        if (parcelable != null) {
            this.updateNorveRoStatus(parcelable);
        } else {
            final PairingConnectionPresenter lifecycleHelper = this.getLifecycleHelper();
            final PairingController pairingModel = lifecycleHelper.pairingModel;
            final Maybe pairStatus = pairingModel.bleServiceRepository.getPairStatus().map(PairStatusToViewStateMapper.INSTANCE).subscribeOn(pairingModel.schedulersProvider.background());
            Intrinsics.checkExpressionValueIsNotNull(pairStatus, "bleServiceRepository.pai\u2026ersProvider.background())");
            final Disposable subscribe = pairStatus.observeOn(lifecycleHelper.schedulersProvider.ui()).subscribe(new ViewStateConsumer(lifecycleHelper));
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "pairingModel.pairStatus\n…izePairingViewState(it) }");
            lifecycleHelper.register(subscribe);
        }
        final TextView hearingAidNameText = this.hearingAidNameText;
        if (hearingAidNameText != null) {
            final Bundle arguments2 = this.getArguments();
            String string;
            if (arguments2 != null) {
                // A missing name leaves the text null, which TextView shows as empty text.
                string = arguments2.getString("hearing_aid_name_key");
            } else {
                string = null;
            }
            hearingAidNameText.setText(string);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hearingAidNameText");
        throw null;
    }

    /**
     * Draws lines on both sides when both are present, or switches the view to mono mode for the
     * one present side; with neither side present nothing changes, and isDiscoveredSuccessful is
     * not consulted. For hasLeft=true, hasRight=false the view becomes mono LEFT.
     */
    public final void updateNorveRoStatus(final PairingViewState pairingViewState) {
        if (pairingViewState.hasLeft && pairingViewState.hasRight) {
            final PairingNorveRoStatusView pairingNorveRoStatusView = this.pairingNorveRoStatusView;
            if (pairingNorveRoStatusView != null) {
                if (pairingNorveRoStatusView == null) {
                    throw null;
                }
                pairingNorveRoStatusView.forEachSide(Side.BOTH, ShowLineAction.INSTANCE);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("pairingNorveRoStatusView");
                throw null;
            }
        }
        else {
            // Right is tested before left, but the both-present case was handled above, so at most
            // one of these branches applies.
            if (pairingViewState.hasRight) {
                final PairingNorveRoStatusView pairingNorveRoStatusView2 = this.pairingNorveRoStatusView;
                if (pairingNorveRoStatusView2 != null) {
                    pairingNorveRoStatusView2.setMonoMode(Side.RIGHT);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pairingNorveRoStatusView");
                throw null;
            }
            if (pairingViewState.hasLeft) {
                final PairingNorveRoStatusView pairingNorveRoStatusView3 = this.pairingNorveRoStatusView;
                if (pairingNorveRoStatusView3 != null) {
                    pairingNorveRoStatusView3.setMonoMode(Side.LEFT);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pairingNorveRoStatusView");
                throw null;
            }
        }
    }

    @Override
    public NavController getNavController() {
        // Resolved from the fragment's enclosing navigation host, so it needs the fragment to be
        // inside one.
        return FragmentKt.findNavController(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the streams below are subscribed each time the fragment returns
        // to the foreground.
        startConnectionMonitoring();
    }

    /**
     * Starts the success, progress and timeout streams for the pairing state; nothing runs while
     * no state is known yet (ViewStateConsumer calls this again once the state is known).
     */
    public final void startConnectionMonitoring() {
        final PairingViewState pairingViewState = this.pairingViewState;
        if (pairingViewState != null) {
            final PairingConnectionPresenter lifecycleHelper = this.getLifecycleHelper();
            if (lifecycleHelper == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(pairingViewState, "pairingViewState");
            final PairingController pairingModel = lifecycleHelper.pairingModel;
            // These flags say which sides must connect; ConnectedPairMapper gets them together
            // with each latest pair of left and right connection states.
            final boolean hasLeft = pairingViewState.hasLeft;
            final boolean hasRight = pairingViewState.hasRight;

            // distinctUntilChanged drops repeated states per side, so combineLatest emits only on
            // a real change; combineLatest emits nothing until both sides have emitted at least
            // once.
            final Flowable leftSource = pairingModel.bleServiceRepository.getLeftConnectionState().distinctUntilChanged();
            Intrinsics.checkExpressionValueIsNotNull(leftSource, "bleServiceRepository.lef\u2026te.distinctUntilChanged()");

            final Flowable rightSource = pairingModel.bleServiceRepository.getRightConnectionState().distinctUntilChanged();
            Intrinsics.checkExpressionValueIsNotNull(rightSource, "bleServiceRepository.rig\u2026te.distinctUntilChanged()");

            Intrinsics.checkParameterIsNotNull(leftSource, "source1");
            Intrinsics.checkParameterIsNotNull(rightSource, "source2");
            Flowable combinedFlowable = io.reactivex.rxkotlin.Flowables.INSTANCE.combineLatest(leftSource, rightSource);
            if (combinedFlowable == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            final Flowable mapFlowable = combinedFlowable.map(new ConnectedPairMapper(hasLeft, hasRight));
            Flowable allConnectedFlowable = Helpers.scheduleFlowable(pairingModel.schedulersProvider, mapFlowable, "Flowables.combineLatest(\u2026ersProvider.background())");
            // AllConnectedPredicate keeps only the items it accepts. The filtered chain is not
            // shared, so each of the two subscriptions below subscribes to it separately.
            allConnectedFlowable = allConnectedFlowable.filter(AllConnectedPredicate.instance);
            Intrinsics.checkExpressionValueIsNotNull(allConnectedFlowable, "pairingModel.isAllHearin…allNorveRoConnected }");

            // On the UI scheduler, PairingSuccessConsumer 0 runs as a side effect before
            // PairingSuccessConsumer 1 for every emission.
            final Disposable subscribeAllHaConnectedFlowable = allConnectedFlowable.observeOn(lifecycleHelper.schedulersProvider.ui()).doOnNext(new PairingSuccessConsumer(0, lifecycleHelper)).subscribe(new PairingSuccessConsumer(1, lifecycleHelper));
            Intrinsics.checkExpressionValueIsNotNull(subscribeAllHaConnectedFlowable, "allHaConnected\n         …cessfully()\n            }");
            lifecycleHelper.register(subscribeAllHaConnectedFlowable);

            // BleServiceLoader maps each accepted emission to a Single whose result
            // HearingAidConnectedLogger handles on the UI scheduler; flatMapSingle lets loads
            // overlap if emissions come quickly.
            final Disposable disposable = allConnectedFlowable.flatMapSingle(new BleServiceLoader(lifecycleHelper)).observeOn(lifecycleHelper.schedulersProvider.ui()).subscribe(new HearingAidConnectedLogger(lifecycleHelper));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "allHaConnected\n         …          }\n            }");

            lifecycleHelper.register(disposable);

            final PairingConnectionPresenter lifecycleHelper2 = this.getLifecycleHelper();
            if (lifecycleHelper2 == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(pairingViewState, "pairingViewState");
            final PairingController pairingModel2 = lifecycleHelper2.pairingModel;

            final boolean pairedLeft = pairingViewState.hasLeft;
            final boolean pairedRight = pairingViewState.hasRight;
            // Each side's status passes a ConstantPredicate built with that side's paired flag and
            // is then mapped by that side's SidePairMapper. After merging, distinctUntilChanged
            // drops an item equal to the one just before it, whichever side it came from.
            final Flowable leftStates = pairingModel2.observeLeftStatus().filter(new ConstantPredicate(0, pairedLeft)).map(SidePairMapper.leftMapper);
            final Flowable rightStates = pairingModel2.observeRightStatus().filter(new ConstantPredicate(1, pairedRight)).map(SidePairMapper.rightMapper);
            final Flowable flowable4 = Flowable.merge(leftStates, rightStates).distinctUntilChanged();

            Intrinsics.checkExpressionValueIsNotNull(flowable4, "Flowable.merge(\n        …  .distinctUntilChanged()");

            // Items IsNotErrorPredicate rejects are dropped, so ConnectionProgressConsumer sees
            // only the rest, on the UI scheduler.
            final Disposable disposable2 = flowable4.filter(IsNotErrorPredicate.instance).observeOn(lifecycleHelper2.schedulersProvider.ui()).subscribe(new ConnectionProgressConsumer(lifecycleHelper2));
            Intrinsics.checkExpressionValueIsNotNull(disposable2, "pairingModel.connectionS…ctionState)\n            }");
            lifecycleHelper2.register(disposable2);

            final PairingConnectionPresenter lifecycleHelper3 = this.getLifecycleHelper();
            if (lifecycleHelper3 == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(pairingViewState, "pairingViewState");
            final PairingController pairingModel3 = lifecycleHelper3.pairingModel;
            final boolean hasLeft2 = pairingViewState.hasLeft;
            final boolean hasRight2 = pairingViewState.hasRight;

            // Races the pairing timeout against a paired hearing aid dropping out, then clears the pairing data.
            final CompletableSource[] sources = new CompletableSource[2];
            // pairingTimeout is counted in seconds; if the timer completes first, the log action
            // and then the failure action run before the pairing data is removed.
            final Observable timer = Observable.timer(pairingModel3.pairingTimeout, TimeUnit.SECONDS);
            sources[0] = timer.ignoreElements()
                    .doOnComplete(new PairingTimeoutLogAction(pairingModel3))
                    .doOnComplete(PairingTimeoutFailureAction.INSTANCE);

            final Flowable[] listOfNotNullNotBoth = new Flowable[2];
            final Flowable<SideState> leftStatus = pairingModel3.observeLeftStatus();
            // A side that is not part of the pair gets a null slot instead of its status stream.
            listOfNotNullNotBoth[0] = !hasLeft2 ? null : leftStatus;
            final Flowable<SideState> rightStatus = pairingModel3.observeRightStatus();
            listOfNotNullNotBoth[1] = hasRight2 ? rightStatus : null;
            final Maybe firstDisconnect = Flowable.merge((Iterable) e0.b.b0.i.b.e(listOfNotNullNotBoth))
                    .filter(new HearingAidDisconnectedFilter(pairingModel3))
                    .firstElement();

            // firstElement takes the first status that HearingAidDisconnectedFilter accepts;
            // ignoreElement turns it into completion, after which LogDisconnectedFailureAction
            // runs.
            final Completable errorCompletable = firstDisconnect.ignoreElement()
                    .doOnComplete(LogDisconnectedFailureAction.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(errorCompletable, "Flowable.merge(listOfNot\u2026ring Aid Disconnected\") }");
            sources[1] = errorCompletable;

            // ambArray subscribes to both sources, keeps whichever terminates first and disposes
            // the other; removePairing runs only after a completion, while an error skips it and
            // goes to the error handler.
            Completable ambCompletable = Completable.ambArray(sources);
            ambCompletable = ambCompletable.andThen(pairingModel3.removePairing());
            Intrinsics.checkExpressionValueIsNotNull(ambCompletable, "Completable.ambArray(\n  \u2026      .andThen(clearData)");

            ambCompletable = Helpers.subscribeOnCompletable(lifecycleHelper3.schedulersProvider, ambCompletable, "pairingModel.errorWhenCo\u2026(schedulersProvider.ui())");
            final NavigateToNoConnectionAction errorAction = new NavigateToNoConnectionAction(lifecycleHelper3);
            // In rxkotlin's subscribeBy, ErrorCheckFailureHandler takes errors and
            // NavigateToNoConnectionAction runs on completion, so navigation follows the removal
            // of the pairing data.
            final Disposable subscribe3 = SubscribersKt.subscribeBy(ambCompletable, ErrorCheckFailureHandler.INSTANCE, errorAction);
            // This disposable goes into connectionDisposables, unlike the other streams, which go
            // through register.
            lifecycleHelper3.connectionDisposables.add(subscribe3);
        }
    }

    @Override
    public PairingConnectionPresenter getLifecycleHelper() {
        // Throws while presenter is unset, and every stream setup above goes through this getter.
        final PairingConnectionPresenter pairingConnectionPresenter = this.presenter;
        if (pairingConnectionPresenter != null) {
            return pairingConnectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
