/*
 * Drives the dashboard screen: observeItems builds the tile list stream that DashboardAdapter
 * shows, onStart attaches that adapter and runs the first-launch welcome-message check, and
 * onResume turns any pending app link into at most one navigation. observeItems merges a one-shot
 * tile list with four live single-tile streams (clinic, settings, IFTTT, fitness), folds them with
 * TileMerger into a running list, passes it through VisibleTileFilter and wraps each remaining
 * TileEntity in a DashboardTile whose margins and divider come from TileLayout by position.
 * Subscriptions made in onStart, onResume and by TileClickListener are all handed to register from
 * LifecycleHelper.
 */
package app.dashboard.tile;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;
import app.dashboard.ItemListProvider;
import app.hearing.tiles.TileDependencies;
import app.hearing.tiles.TileListCallable;
import app.hearing.tiles.TileMerger;
import app.hearing.tiles.VisibleTileFilter;
import app.hearingaid.control.ApplicationModeController;
import app.ifttt.query.IftttAvailabilityCallable;
import app.ifttt.query.IftttAvailabilityCheck;
import app.welrafen.CurrentModeCallable;
import app.welrafen.DismissWelcomeMessageMapper;
import app.welrafen.EmptyListPredicate;
import app.welrafen.WelraFenMessagesProviderImpl;
import app.welrafen.RemoteControlMessageCountMapper;
import app.welrafen.WelcomeMessageSaver;
import app.link.AppLink;
import app.link.AppLinkProvider;
import app.link.EmptyAppLink;
import app.link.IgnoredAppLink;
import app.link.InAppNotificationAppLink;
import app.link.VelnoMexAppLink;
import app.link.QuestionnaireAppLink;
import app.link.ResetPasswordAppLink;
import app.link.SignUpAppLink;
import app.link.UnhandledAppLink;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment;
import com.ixtatix.remotecontrol.presentation.dashboard.WelraFenInitSuccess;
import com.ixtatix.remotecontrol.presentation.dashboard.WelraFenInitError;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Flowables;
import unnamed.ResultMapper;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ItemListProvider so a presenter can be the adapter's item source; observeItems is
 * that source.
 */
public final class DashboardPresenter extends LifecycleHelper
        implements ItemListProvider<DashboardTile> {

    public final DashboardFragment view;
    public final ApplicationModeController applicationModeModel;
    public final DashboardNavigator dashboardNavigator;
    public final AppLinkHub appLinkHub;
    /**
     * dashboardModel supplies both the one-shot tile list and the four per-tile providers read in
     * observeItems.
     */
    public final TileDependencies dashboardModel;
    public final WelraFenMessagesProviderImpl welcomeMessageModel;
    /**
     * tileLayout is indexed by each tile's position after VisibleTileFilter, so a tile's margins
     * and divider change when tiles before it appear or vanish.
     */
    public final TileLayout tileLayout;
    public final SchedulersProvider schedulersProvider;

    public DashboardPresenter(
            DashboardFragment view,
            ApplicationModeController applicationModeModel,
            DashboardNavigator dashboardNavigator,
            AppLinkHub appLinkHub,
            TileDependencies dashboardModel,
            WelraFenMessagesProviderImpl generateWelcomeMessageWelraFenModel,
            TileLayout configuration,
            SchedulersProvider schedulersProvider
    ) {
        super();
        this.view = view;
        this.applicationModeModel = applicationModeModel;
        this.dashboardNavigator = dashboardNavigator;
        this.appLinkHub = appLinkHub;
        this.dashboardModel = dashboardModel;
        this.welcomeMessageModel = generateWelcomeMessageWelraFenModel;
        this.tileLayout = configuration;
        this.schedulersProvider = schedulersProvider;
    }

    @NotNull
    @Override
    public Flowable<List<DashboardTile>> observeItems() {
        TileDependencies dashboardModel2 = this.dashboardModel;
        // The list from TileListCallable is emitted once at subscription; every later item comes
        // from one of the four per-tile streams merged below, each tagged first with
        // ResultMapper.FIRST, SECOND, THIRD or FOURTH.
        Flowable tiles = Flowable.fromCallable(new TileListCallable(dashboardModel2));
        VelnoMexTileProvider velnoMexTileProvider = dashboardModel2.velnoMexTilesProvider;
        // marked is the clinic feature's enabled flag, the first half of the pair that
        // VelnoMexTileMapper receives.
        Flowable<Boolean> marked = velnoMexTileProvider.velnoMexAvailabilityStateProvider.observeEnabled();
        // Pending codes are taken with BackpressureStrategy.LATEST. VelnoMexVisibilityMapper turns
        // a code into true only while no clinic is linked.
        Flowable pendingCodes = velnoMexTileProvider.velnoMexStateModel.pendingLinkingCodeSubject.toFlowable(BackpressureStrategy.LATEST);
        // startWith(false) lets combineLatest emit before any pending code arrives; without it the
        // clinic tile would not appear until the first code. The second flag becomes the tile's
        // mark, 1 or 0.
        Flowable marked2 = pendingCodes.map(new VelnoMexVisibilityMapper(velnoMexTileProvider)).startWith(Boolean.valueOf(false));
        // combineLatest re-emits the clinic tile whenever either flag changes, e.g. enabled true
        // with no pending code gives a MY_CLINIC tile with mark 0.
        Flowable velnoMexTile = Flowables.INSTANCE.combineLatest(marked, marked2)
                                         .subscribeOn(velnoMexTileProvider.schedulersProvider.background())
                                         .map(new VelnoMexTileMapper(velnoMexTileProvider));
        Flowable endpointTiles = tiles.mergeWith(velnoMexTile.map(ResultMapper.FIRST));
        SettingsTileProvider settingsTileProvider = dashboardModel2.settingsTileProvider;
        // The settings tile follows the message count, subscribed on the background scheduler and
        // mapped by the stateless SettingsTileMapper.
        Flowable marked3 = settingsTileProvider.welraFenModel.observeMessageCount()
                                                             .subscribeOn(settingsTileProvider.schedulersProvider.background())
                                                             .map(SettingsTileMapper.INSTANCE);
        Flowable endpointTiles2 = endpointTiles.mergeWith(marked3.map(ResultMapper.SECOND));
        IftttTileDependencies iftttTileProvider = dashboardModel2.iftttTileProvider;
        IftttAvailabilityCheck iftttAvailabilityModel = iftttTileProvider.iftttAvailabilityModel;
        // IFTTT availability is read once through IftttAvailabilityCallable and then followed by
        // live updates; concatWith keeps that order, so the current value always comes before any
        // change.
        Flowable isAvailable = Single.fromCallable(new IftttAvailabilityCallable(iftttAvailabilityModel))
                                    .concatWith(iftttAvailabilityModel.observeAvailability());
        Flowable isAvailable2 = isAvailable.subscribeOn(iftttTileProvider.schedulersProvider.background())
                                         .map(new IftttTileMapper(iftttTileProvider));
        Flowable marked4 = endpointTiles2.mergeWith(isAvailable2.map(ResultMapper.THIRD));
        // Unlike the other three per-tile streams, the fitness stream gets no subscribeOn of its
        // own.
        Flowable endpointTiles3 = dashboardModel2.fitnessTileProvider.fitnessAvailabilityModel.observeAvailability()
                                                                                          .map(FitnessTileMapper.INSTANCE);
        Flowable tiles3 = marked4.mergeWith(endpointTiles3.map(ResultMapper.FOURTH));
        TileMerger tileMerger = new TileMerger<>(dashboardModel2);
        // scan has no seed, so the first merged item is emitted unchanged and each later item is
        // combined with the previous result by TileMerger; every result then goes through
        // VisibleTileFilter and is cast to a List of TileEntity below.
        Flowable objectAWithUSeed = tiles3.scan(tileMerger).map(VisibleTileFilter.INSTANCE);
        Flowable visible = objectAWithUSeed.map(new Function() {
            @Override
            public Object apply(Object objT) {
                Iterable indexedItems = (List) objT;
                Iterable iteratorItems$iv = indexedItems;
                Collection destinationCollection$iv$iv = new ArrayList(e0.b.b0.i.b.a(iteratorItems$iv, 10));
                int index$iv = 0;
                // Each tile becomes a DashboardTile whose margins and drawable are looked up by
                // its index in the filtered list, e.g. the third tile uses getMargins(2) and
                // getDivider(2).
                for (Object item$iv : iteratorItems$iv) {
                    int index = index$iv + 1;
                    if (index$iv < 0) {
                        e0.b.b0.i.b.b();
                        throw null;
                    }
                    TileEntity tile = (TileEntity) item$iv;
                    DashboardPresenter dashboardPresenter = DashboardPresenter.this;
                    // Each DashboardTile gets its own TileClickListener holding this presenter and
                    // the tile, so a click acts on that tile's type.
                    destinationCollection$iv$iv
                            .add(
                                    new DashboardTile(
                                            tile,
                                            dashboardPresenter.tileLayout.getMargins(index$iv),
                                            dashboardPresenter.tileLayout.getDivider(index$iv),
                                            new TileClickListener(
                                                    dashboardPresenter,
                                                    tile
                                            )
                                    )
                            );
                    index$iv = index;
                }
                return (List) destinationCollection$iv$iv;
            }
        });
        // The mapped stream is passed with schedulersProvider and a label string to c.b.a.a.a.c,
        // and that call's result is what the adapter observes.
        return c.b.a.a.a.c(schedulersProvider,
                visible,
                "dashboardModel.tiles\n   \u2026(schedulersProvider.ui())");
    }

    @Override
    public void onStart() {
        final DashboardFragment dashboardFragment = this.view;
        // A new DashboardAdapter is set on every onStart, replacing the previous one, and it reads
        // items from dashboardFragment.presenter.
        RecyclerView recyclerView = (RecyclerView) dashboardFragment.findCachedViewById(ViewIds.dashboardRecyclerView);
        DashboardPresenter dashboardPresenter = dashboardFragment.presenter;
        recyclerView.setAdapter(new DashboardAdapter(dashboardPresenter));
        WelraFenMessagesProviderImpl appCommunicationMessagesProviderImpl = this.welcomeMessageModel;
        // The welcome chain reads the current mode, maps it through
        // RemoteControlMessageCountMapper and continues only if EmptyListPredicate accepts the
        // result; otherwise the Maybe completes empty and nothing is saved or dismissed.
        Single objectB = Single.fromCallable(new CurrentModeCallable(appCommunicationMessagesProviderImpl));
        RemoteControlMessageCountMapper messagesCountWhenInRc = new RemoteControlMessageCountMapper(appCommunicationMessagesProviderImpl);
        // On acceptance WelcomeMessageSaver runs first and DismissWelcomeMessageMapper then
        // supplies the Completable that ends the chain; onErrorComplete turns any error raised up
        // to that point into plain completion.
        Completable displayWelcomeMessageOnFirstLaunch = objectB.flatMap(messagesCountWhenInRc).filter(EmptyListPredicate.instance)
                                                                       .doOnSuccess(new WelcomeMessageSaver(appCommunicationMessagesProviderImpl))
                                                                       .flatMapCompletable(new DismissWelcomeMessageMapper(appCommunicationMessagesProviderImpl))
                                                                       .onErrorComplete();
        String rName2 = "displayWelcomeMessageOnF\u2026(schedulersProvider.io())";
        // Scheduling uses the message provider's own schedulersProvider, not the presenter's
        // field.
        Completable scheduledCompletable = c.b.a.a.a.a(appCommunicationMessagesProviderImpl.schedulersProvider,
                displayWelcomeMessageOnFirstLaunch,
                rName2);
        WelraFenInitSuccess onComplete = new WelraFenInitSuccess();
        // The Disposable from subscribeBy goes to register, like the ones made in onResume and
        // TileClickListener.
        register(SubscribersKt.subscribeBy(scheduledCompletable, new WelraFenInitError(), onComplete));
    }

    /**
     * Reads the pending app link once per resume and maps it to a Single NavigationDestination
     * that DestinationNavigationConsumer acts on.
     */
    @Override
    public void onResume() {
        Single v;
        AppLinkHub hub = this.appLinkHub;
        AppLinkProvider provider = hub.appLinkProvider;
        AppLink appLink = provider.getAppLink();
        // Clinic and unhandled links are cleared before the destination is known; the destination
        // is MY_CLINIC if the first enabled value is true, else NONE, e.g. enabled false clears
        // the link and navigates nowhere.
        if ((appLink instanceof VelnoMexAppLink) || (appLink instanceof UnhandledAppLink)) {
            hub.appLinkTerminator.clearAppLink();
            Function callable = VelnoMexDestinationMapper.INSTANCE;
            v = hub.velnoMexAvailabilityStateProvider.observeEnabled().firstOrError().map(callable);
        } else if (appLink instanceof InAppNotificationAppLink) {
            // In-app notification links lead to SETTINGS, and this branch does not call
            // clearAppLink.
            v = Single.fromCallable(SettingsDestinationCallable.INSTANCE);
        } else {
            // The five listed types and null are cleared and lead to NONE; any other AppLink
            // subtype throws NoWhenBranchMatchedException from onResume, so a new subtype needs
            // its own branch here.
            if (!(appLink instanceof ResetPasswordAppLink) && !(appLink instanceof IgnoredAppLink)
                    && !(appLink instanceof SignUpAppLink) && !(appLink instanceof EmptyAppLink)
                    && !(appLink instanceof QuestionnaireAppLink) && appLink != null) {
                throw new NoWhenBranchMatchedException();
            }
            hub.appLinkTerminator.clearAppLink();
            Callable callable2 = NoDestinationCallable.INSTANCE;
            v = Single.fromCallable(callable2);
        }
        Consumer singleObserver = new DestinationNavigationConsumer(hub);
        Completable navigateToDestination = v.doOnSuccess(singleObserver).ignoreElement();
        // onErrorComplete drops failures, e.g. firstOrError on an enabled stream that completes
        // with no value, or an exception thrown by the navigation consumer, so navigation is just
        // skipped.
        Completable navigationCompletable = (navigateToDestination).onErrorComplete();
        Disposable disposable1 = navigationCompletable.subscribe();
        register(disposable1);
    }
}
