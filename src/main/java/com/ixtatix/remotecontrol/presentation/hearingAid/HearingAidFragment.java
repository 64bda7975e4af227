/*
 * Drives the hearing aid screen, which has a battery status panel, left and right detail panels,
 * and list entries for finding the hearing aids and for troubleshooting. initViews sets titles,
 * visibility and click listeners, then subscribes the presenter's pairedDetails stream on the main
 * thread. The show* callbacks of the view interface update the panels from the results. Views are
 * looked up once through findViewCacheById and kept in viewCache until onDestroyView clears it.
 * Screen entry is logged through trackScreenView, but only while the user-visible hint is true.
 */
package com.ixtatix.remotecontrol.presentation.hearingAid;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.dashboard.DrawableIds;
import app.dashboard.StatusBarFragment;
import app.dashboard.StringIds;
import app.dashboard.battery.BatteryStatusViewEntity;
import app.zenlelix.AvailabilityChecker;
import app.hearing.details.HearingAidDetails;
import app.logging.events.ScreenEnteredEvent;
import app.hearing.logging.ScreenIdentifierHolder;
import app.consent2.NavControllerProvider;
import app.config.ViewIds;
import app.hearingaid.details.HearingAidDetailsPresenter;
import app.hearingaid.details.HearingAidFragmentHolder;
import app.hearingaid.details.HearingAidInfoConsumer;
import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.ui.components.battery.BatteryStatusView;
import com.ixtatix.ui.components.list.ListItemSingleLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class HearingAidFragment extends StatusBarFragment implements app.hearingaid.details.HearingAidDetailsView, NavControllerProvider {

    /**
     * Source of the pairedDetails stream, the disposables and the navigator used by the click
     * listeners. It is returned as the lifecycle helper.
     */
    public HearingAidDetailsPresenter presenter;
    /**
     * Only showName reads this; it gives the fragment whose root view is searched for the battery
     * status view.
     */
    public HearingAidFragmentHolder hearingAidLayoutConfiguration;
    /**
     * Decides whether the find-my-hearing-aid entry is shown, based on Play Services availability.
     */
    public AvailabilityChecker zenleLixProvider;
    /**
     * Maps view IDs (autoboxed int keys) to views already found. It is created lazily on first
     * lookup and emptied when the view hierarchy is destroyed.
     */
    public HashMap viewCache;
    public final int layoutId = R.layout.fragment_hearing_aid;

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        // Logs nothing unless the user-visible hint is already true at this point.
        trackScreenView();

        ListItemSingleLine findMyHearingAid = (ListItemSingleLine) findViewCacheById(ViewIds.findMyNorveRo);
        String findMyNorveRoTitle = getString(R.string.settings_label_findmyhearingaids);
        findMyHearingAid.setTitle(findMyNorveRoTitle);

        ListItemSingleLine troubleshooting = (ListItemSingleLine) findViewCacheById(ViewIds.troubleshooting);
        String troubleshootingTitle = getString(R.string.troubleshooting_title);
        troubleshooting.setTitle(troubleshootingTitle);

        // Same ID as the first lookup, so the cache returns the same view instance.
        ListItemSingleLine findMyNorveRo2 = (ListItemSingleLine) findViewCacheById(ViewIds.findMyNorveRo);
        AvailabilityChecker availabilityChecker = zenleLixProvider;
        // The entry is visible only when Play Services is available; otherwise the helper applies
        // its other visibility argument.
        CommonHelpers.setVisibilityOrDefault(findMyNorveRo2, availabilityChecker.isPlayServicesAvailable(), 0, 2);
        ((ListItemSingleLine) findViewCacheById(ViewIds.findMyNorveRo)).setOnClickListener(new HearingAidNavigationListener(0, this));
        ((ListItemSingleLine) findViewCacheById(ViewIds.troubleshooting)).setOnClickListener(new HearingAidNavigationListener(1, this));
        ((HearingAidDetailsView) findViewCacheById(ViewIds.hearingAidDetailsLeft)).setOnClickListener(new HearingAidNavigationListener(2, this));
        ((HearingAidDetailsView) findViewCacheById(ViewIds.hearingAidDetailsRight)).setOnClickListener(new HearingAidNavigationListener(3, this));
        HearingAidDetailsPresenter lifecycleHelper = getLifecycleHelper();

        // The subscription is handed to addDisposable so the presenter owns it. Results are
        // observed on the main thread because the consumer ends up updating views.
        lifecycleHelper.addDisposable(lifecycleHelper.detailsModel.pairedDetails.observeOn(lifecycleHelper.schedulers.mainThread()).subscribe(new HearingAidInfoConsumer<>(lifecycleHelper)));

        // The status bar view comes from the parent fragment and may be absent, hence the null
        // check before recolouring it.
        View view = statusBarView;
        if (view != null) {
            view.setBackgroundColor(requireContext().getColor(R.color.navigation_bar_color));
        }
    }

    /**
     * Records the previous screen from ScreenIdentifierHolder alongside HEARING_AID, then stores
     * HEARING_AID there. Because both initViews and setUserVisibleHint call this, the event can be
     * logged more than once for one display.
     */
    public final void trackScreenView() {
        if (this.getUserVisibleHint()) {
            FragmentActivity activity = requireActivity();
            ScreenIdentifier screenIdentifier = ScreenIdentifier.HEARING_AID;
            DataLoggingLoggerWrapper.instance.getLogger().logEvent(activity, new ScreenEnteredEvent(screenIdentifier, ScreenIdentifierHolder.screenIdentifier));
            // Remembered so the next screen event can report this one as its predecessor
            ScreenIdentifierHolder.screenIdentifier = screenIdentifier;
        }

    }

    /**
     * Updates one side (or both) of the battery panel. Until loading finishes, the info container
     * is INVISIBLE (4) and nothing else changes. Example: connected, level 15, warning set gives
     * progress 15 with the warning drawable. Disconnected at any level gives progress 0, the
     * disabled drawable, and the status image and text shown instead of the level.
     */
    @Override
    public void showBatteryState(BatteryStatusViewEntity viewEntity) {
        Side side = viewEntity.side;
        boolean notifyStatus = viewEntity.isFinishedLoading;
        if (notifyStatus) {
            // A side counts as connected only if Bluetooth is enabled as well as the device being
            // connected.
            boolean connectionStatus = viewEntity.isBluetoothEnabled && viewEntity.isConnected;
            this.getDetailsView(side).setConnectionStatus(connectionStatus);
        }

        BatteryStatusView batteryStatusView = (BatteryStatusView) this.findViewCacheById(ViewIds.batteryStatusView);
        int batteryLevel = viewEntity.level;
        boolean isLowBattery = viewEntity.isWarning;
        boolean isConnected = viewEntity.isConnected;
        boolean isFinishedLoading = viewEntity.isFinishedLoading;
        batteryStatusView.findViewById(app.dashboard.ViewIds.batteryInfoContainer).setVisibility(isFinishedLoading ? 0 : 4);
        if (isFinishedLoading) {
            if (side.isLeft()) {
                // Level text and the status image/text are mutually exclusive: the level is shown
                // when connected, the status when not. Hidden views become INVISIBLE (4) and keep
                // their layout space.
                CommonHelpers.setVisibility(batteryStatusView.findViewById(app.dashboard.ViewIds.batteryLeftLevel), isConnected, 4);
                CommonHelpers.setVisibility(batteryStatusView.findViewById(app.dashboard.ViewIds.batteryLeftStatusImage), !isConnected, 4);
                CommonHelpers.setVisibility(batteryStatusView.findViewById(app.dashboard.ViewIds.batteryLeftText), !isConnected, 4);
            } else {
                CommonHelpers.setVisibility(batteryStatusView.findViewById(app.dashboard.ViewIds.batteryRightLevel), isConnected, 4);
                CommonHelpers.setVisibility(batteryStatusView.findViewById(app.dashboard.ViewIds.batteryRightStatusImage), !isConnected, 4);
                CommonHelpers.setVisibility(batteryStatusView.findViewById(app.dashboard.ViewIds.batteryRightText), !isConnected, 4);
            }
            TextView batteryLevelText = side.isLeft() ? batteryStatusView.findViewById(app.dashboard.ViewIds.batteryLeftLevel) : batteryStatusView.findViewById(app.dashboard.ViewIds.batteryRightLevel);
            // The returned function fills one image/text pair from the connection state and level,
            // so for BOTH it is applied to the left and right pairs in turn.
            Function2<ImageView, TextView, Unit> setBatteryViews = batteryStatusView.setBatteryViews(isConnected, batteryLevel);
            switch (side) {
                case LEFT:
                    setBatteryViews.invoke(batteryStatusView.findViewById(app.dashboard.ViewIds.leftBatteryImage), batteryStatusView.findViewById(app.dashboard.ViewIds.leftBatteryText));
                    break;
                case RIGHT:
                    setBatteryViews.invoke(batteryStatusView.findViewById(app.dashboard.ViewIds.rightBatteryImage), batteryStatusView.findViewById(app.dashboard.ViewIds.rightBatteryText));
                    break;
                case BOTH:
                    setBatteryViews.invoke(batteryStatusView.findViewById(app.dashboard.ViewIds.leftBatteryImage), batteryStatusView.findViewById(app.dashboard.ViewIds.leftBatteryText));
                    setBatteryViews.invoke(batteryStatusView.findViewById(app.dashboard.ViewIds.rightBatteryImage), batteryStatusView.findViewById(app.dashboard.ViewIds.rightBatteryText));
                    break;
            }
            // The level is written even when disconnected; only its visibility was switched off
            // above.
            batteryLevelText.setText(batteryStatusView.getContext().getString(StringIds.battery_level_pattern, Integer.valueOf(batteryLevel)));
            ProgressBar progressBar = side.isLeft() ? batteryStatusView.findViewById(app.dashboard.ViewIds.batteryLevelLeftProgress) : batteryStatusView.findViewById(app.dashboard.ViewIds.batteryLevelRightProgress);
            progressBar.setProgress(isConnected ? batteryLevel : 0);
            // Drawable priority is disabled if disconnected, otherwise warning if the level is
            // low, otherwise normal.
            progressBar.setProgressDrawable(batteryStatusView.getContext()
                    .getDrawable(!isConnected ? DrawableIds.battery_level_progress_view_drawable_disabled
                    : isLowBattery ? DrawableIds.battery_level_progress_view_drawable_warning
                    : DrawableIds.battery_level_progress_view_drawable_normal));
        }
    }

    /**
     * Any side for which isLeft() is false maps to the right panel.
     */
    public HearingAidDetailsView getDetailsView(Side side) {
        HearingAidDetailsView hearingAidDetailsView = null;
        if (side.isLeft()) {
            hearingAidDetailsView = (HearingAidDetailsView) this.findViewCacheById(ViewIds.hearingAidDetailsLeft);
        } else {
            hearingAidDetailsView = (HearingAidDetailsView) this.findViewCacheById(ViewIds.hearingAidDetailsRight);
        }

        return hearingAidDetailsView;
    }

    /**
     * Resets the battery panel to the two-sided layout.
     */
    @Override
    public void showDisconnected() {
        ((BatteryStatusView) findViewCacheById(ViewIds.batteryStatusView)).setupFor(Side.BOTH);
    }

    @Override
    public NavController getNavController() {
        return FragmentKt.findNavController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the override below, so trackScreenView runs here but logs nothing because
        // the hint is false.
        this.setUserVisibleHint(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint is set to true, a screen-entered event is logged.
        this.trackScreenView();
    }

    @Override
    public HearingAidDetailsPresenter getLifecycleHelper() {
        return presenter;
    }

    /**
     * Shows the detail panel for the side carried by the details, then fills it.
     */
    @Override
    public void showHearingAidInfo(HearingAidDetails hearingAidDetails) {
        HearingAidDetailsView detailsView = this.getDetailsView(hearingAidDetails.side);
        CommonHelpers.setVisibilityOrDefault(detailsView, true, 0, 2);
        detailsView.setHearingAidDetails(hearingAidDetails);
    }

    @Override
    public void showName(String hearingAidPairName) {
        HearingAidFragmentHolder hearingAidFragmentHolder = hearingAidLayoutConfiguration;
        // Looks the view up through the holder's fragment rather than the cache. requireView
        // throws if that fragment has no view, and the null check only covers a layout without
        // this ID.
        BatteryStatusView batteryStatusView = (BatteryStatusView) hearingAidFragmentHolder.fragment.requireView().findViewById(R.id.batteryStatusView);
        if (batteryStatusView != null) {
            batteryStatusView.setHearingAidName(hearingAidPairName);
        }
    }

    /**
     * Single-device mode: sets up the battery panel for one side and hides the opposite detail
     * panel. BOTH, or any other side, throws IllegalArgumentException.
     */
    @Override
    public void showSide(Side side) {
        ((BatteryStatusView) findViewCacheById(ViewIds.batteryStatusView)).setupFor(side);
        switch (side) {
            case LEFT:
                HearingAidDetailsView hearingAidDetailsRight = (HearingAidDetailsView) findViewCacheById(ViewIds.hearingAidDetailsRight);
                CommonHelpers.setVisibilityOrDefault(hearingAidDetailsRight, false, 0, 2);
                break;
            case RIGHT:
                HearingAidDetailsView hearingAidDetailsLeft = (HearingAidDetailsView) findViewCacheById(ViewIds.hearingAidDetailsLeft);
                CommonHelpers.setVisibilityOrDefault(hearingAidDetailsLeft, false, 0, 2);
                break;
            default:
                throw new IllegalArgumentException("Should call initializePairMode for pair mode");
        }
    }

    @Override
    public void releaseViews() {
        // Clearing the cache stops views from a destroyed hierarchy being returned after the view
        // is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    /**
     * Returns a cached view or finds and caches it. If the fragment has no root view it returns
     * null without caching. A null lookup result is stored, but because get returns null the
     * lookup is retried on the next call.
     */
    public View findViewCacheById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View emptyView = (View) this.viewCache.get(id);
        if (emptyView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            emptyView = view.findViewById(id);

            this.viewCache.put(id, emptyView);
        }

        return emptyView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown so the cache is dropped together with the old
        // hierarchy.
        this.releaseViews();
    }
}
