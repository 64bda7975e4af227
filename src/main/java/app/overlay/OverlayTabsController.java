/*
 * Keeps the overlay tab strip in step with two inputs: title lists from the tabs adapter, applied
 * tab by tab, and the connection activity flag, which enables or disables the whole TabLayout.
 * onTabsChanged and the subscription made in onStart both read the tabLayout field, which must be
 * set before either runs or they throw. Each onStart call makes a new subscription and registers
 * its disposable with the lifecycle helper.
 */
package app.overlay;

import android.widget.HorizontalScrollView;

import app.volume.control.ConnectionDependencies;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;
import app.ui.helpers.Helpers;

import com.google.android.material.tabs.TabLayout;
import com.ixtatix.remotecontrol.presentation.remoteControl.adapter.OverlayTabsAdapter;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the titles of the overlay tabs and enables or disables the tabs from the connection state.
 */
public final class OverlayTabsController extends LifecycleHelper implements OverlayTabsAdapter.PageListener {
    /**
     * Supplies the isActive stream of its connection model's BLE service repository and the
     * schedulers for that upstream.
     */
    public final ConnectionDependencies overlayTabsStateModel;
    /**
     * Gives the ui scheduler that the enabled updates are delivered on.
     */
    public final SchedulersProvider schedulersProvider;
    /**
     * Assigned from outside; left null, any access here throws an uninitialized-property
     * exception.
     */
    public TabLayout tabLayout;

    public OverlayTabsController(ConnectionDependencies overlayTabsStateModel, SchedulersProvider schedulersProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(overlayTabsStateModel, "overlayTabsStateModel");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.overlayTabsStateModel = overlayTabsStateModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onTabsChanged(List<Integer> tabsTitles) {
        Intrinsics.checkParameterIsNotNull(tabsTitles, "tabsTitles");
        int index = 0;
        // Titles are string resource ids applied by position: with three titles and two tabs,
        // getTabAt(2) is null and the third title is skipped; extra tabs keep their text.
        for (int tabTitle : tabsTitles) {
            int nextIndex = index + 1;
            if (index < 0) {
                e0.b.b0.i.b.b();
                throw null;
            }
            TabLayout tabLayout = this.tabLayout;
            if (tabLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setText(tabTitle);
            }
            index = nextIndex;
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        // Calls select on the tab that is already selected; when nothing is selected the position
        // is -1, getTabAt returns null, and nothing happens.
        TabLayout.Tab tabAt = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public void onStart() {
        ConnectionDependencies overlayTabsStateModel = this.overlayTabsStateModel;
        Flowable<Boolean> connectionStates = overlayTabsStateModel.connectionModel.bleServiceRepository.isActive();
        Disposable disposable = Helpers.scheduleFlowable(overlayTabsStateModel.schedulersProvider, connectionStates, "connectionModel.isAnyHea\u2026ersProvider.background())")
                .observeOn(schedulersProvider.ui())
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) {
                OverlayTabsController overlayTabsController = OverlayTabsController.this;
                Intrinsics.checkExpressionValueIsNotNull((Object) enabled, "it");
                boolean isEnabled = enabled.booleanValue();
                HorizontalScrollView horizontalScrollView = overlayTabsController.tabLayout;
                if (horizontalScrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                // TabLayout is a HorizontalScrollView, so this sets enabled on the whole strip.
                horizontalScrollView.setEnabled(isEnabled);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "overlayTabsStateModel.ov\u2026be { setTabsEnabled(it) }");
        register(disposable);
    }
}
