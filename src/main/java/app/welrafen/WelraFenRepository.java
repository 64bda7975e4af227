/*
 * Keeps the stored message list in step with a remote source, refreshing it when the app comes to
 * the foreground. The messages stream treats its start as a foreground entry and reacts only to
 * changes into the foreground. It skips each one until the stored threshold has passed, downloads
 * in BLE mode, saves and dismisses the merged list, then records the refresh time. Every stage
 * turns failures into an empty result, so the stream outlives them and the refresh time stays
 * unchanged, letting the next foreground entry retry. Reads and single-message dismissal go
 * straight to the state provider and message changer.
 */
package app.welrafen;

import android.content.SharedPreferences;

import app.hearing.data.NorveRoRepositoryHolder;
import app.welrafen.content.WelraFenMessage;
import app.welrafen.data.GetMessagesParamsMapper;
import app.welrafen.data.HostSaver;
import app.welrafen.data.MessageRequestContext;
import app.welrafen.data.MessagesDataSource;
import app.welrafen.data.MessagesFetcher;
import app.welrafen.data.MessagesToDomainMapper;
import app.welrafen.data.ModeAwareMessageFlowSource;
import app.welrafen.data.ModeAwareMessageSource;
import app.welrafen.data.WelcomeMessageFactory;
import app.network.ForegroundDetector;
import app.remotecontrol.settings.ThirdValueExtractor;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import g0.j.b.Intrinsics;

import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

public final class WelraFenRepository implements WelraFenMessagesProvider {
    public final ModeAwareMessageFlowSource remoteControlMessagesStateProvider;
    public final WelcomeMessageFactory welcomeMessageWelraFenFactory;
    public final WelraFenHolder appModeMessagesProvider;
    public final RefreshMessagesCheck refreshMessagesCheck;
    public final WelraFenNotifier welraFenNotificationModel;
    public final WelraFenFilterModel welraFenFilterModel;
    public final SchedulersProvider schedulersProvider;
    public final ModeAwareMessageSource remoteControlMessageChanger;

    public final io.reactivex.Flowable<List<WelraFenMessage>> messages;

    /**
     * Only builds the lazy messages chain; nothing is fetched or stored until something subscribes
     * to messages.
     */
    public WelraFenRepository(
            ForegroundDetector backgroundDetector,
            ModeAwareMessageFlowSource remoteControlMessagesStateProvider,
            ModeAwareMessageSource remoteControlMessageChanger,
            WelcomeMessageFactory welcomeMessageWelraFenFactory,
            WelraFenHolder appModeMessagesProvider,
            RefreshMessagesCheck refreshMessagesCheck,
            WelraFenNotifier welraFenNotificationModel,
            WelraFenFilterModel welraFenFilterModel,
            SchedulersProvider schedulersProvider
    ) {
        Intrinsics.d(backgroundDetector, "backgroundDetector");
        Intrinsics.d(remoteControlMessagesStateProvider, "remoteControlMessagesStateProvider");
        Intrinsics.d(remoteControlMessageChanger, "remoteControlMessageChanger");
        Intrinsics.d(welcomeMessageWelraFenFactory, "welcomeMessageWelraFenFactory");
        Intrinsics.d(appModeMessagesProvider, "appModeMessagesProvider");
        Intrinsics.d(refreshMessagesCheck, "refreshMessagesCheck");
        Intrinsics.d(welraFenNotificationModel, "welraFenNotificationModel");
        Intrinsics.d(welraFenFilterModel, "welraFenFilterModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        this.remoteControlMessagesStateProvider = remoteControlMessagesStateProvider;
        this.remoteControlMessageChanger = remoteControlMessageChanger;
        this.welcomeMessageWelraFenFactory = welcomeMessageWelraFenFactory;
        this.appModeMessagesProvider = appModeMessagesProvider;
        this.refreshMessagesCheck = refreshMessagesCheck;
        this.welraFenNotificationModel = welraFenNotificationModel;
        this.welraFenFilterModel = welraFenFilterModel;
        this.schedulersProvider = schedulersProvider;

        // startWith(FALSE) makes the first subscription count as a foreground entry, and
        // distinctUntilChanged drops repeated states so a steady foreground triggers once.
        // Threshold example: a last refresh 90 minutes ago with a threshold of 60 gives 90 >= 60
        // and passes. With no stored time, the default of 0 makes the elapsed minutes huge, so the
        // first refresh passes against the 1440-minute default.
        messages = Helpers.flowableOnIo(this.schedulersProvider, backgroundDetector.observeBackground()
                .startWith(Boolean.FALSE)
                .distinctUntilChanged()
                .filter(NotInBackgroundPredicate.INSTANCE)
                // refresh only when the stored threshold has passed since the last refresh
                .filter((e0.b.a0.j) it -> TimeUnit.MILLISECONDS.toMinutes(new Date().getTime()
                        - this.refreshMessagesCheck.refreshMessagesRepository.preferences.getLong("LAST_REFRESH_TIME_KEY", 0L))
                        >= this.refreshMessagesCheck.refreshMessagesRepository.preferences.getInt("MESSAGES_REFRESH_THRESHOLD_IN_MINUTES_KEY", 1440))
                .flatMapMaybe((e0.b.a0.h) it -> {
                    WelraFenHolder holder = this.appModeMessagesProvider;
                    io.reactivex.Maybe messagesMaybe;
                    // Outside BLE mode, the else branch yields an error that onErrorComplete turns
                    // into an empty result, so nothing is downloaded and no refresh time is saved.
                    if (holder.applicationModeProvider.isBle()) {
                        MessagesDataSource dataSource = holder.welraFenMessageRepository;
                        io.reactivex.Single apiUrl = dataSource.remoteControlCapabilityRepository.settingsCache.getSettings().map(ThirdValueExtractor.instance);
                        // The settings value is saved before the request is built, because
                        // saveHost runs first through andThen below.
                        io.reactivex.Completable saveHost = Helpers.ignoreElementChecked(apiUrl.doOnSuccess(new HostSaver(dataSource)),
                                "remoteControlCapabilityR\u2026         .ignoreElement()");
                        MessageRequestContext requestContext = dataSource.messageRequestBuilder;
                        NorveRoRepositoryHolder norveRo = requestContext.bestKnownNorveRoDetailsRepository;
                        io.reactivex.Maybe left = norveRo.norveRoDataRepository.leftDetails();
                        io.reactivex.Maybe right = norveRo.norveRoDataRepository.rightDetails();
                        e0.b.b0.b.b.a(right, "other is null");
                        // prefer the left hearing aid's details, fall back to the right one
                        MaybeSwitchIfEmpty bestKnownDetails = new MaybeSwitchIfEmpty<>(left, right);
                        // toSingle fails when neither side has details, and that failure ends as
                        // an empty result through onErrorComplete below.
                        io.reactivex.Single request = bestKnownDetails.toSingle().map(new GetMessagesParamsMapper<>(requestContext));
                        // Order is: save host, build request, fetch, map to domain objects; an
                        // error at any step skips the rest.
                        io.reactivex.Single downloaded = saveHost.andThen(request).flatMap(new MessagesFetcher(dataSource)).map(MessagesToDomainMapper.INSTANCE);
                        messagesMaybe = downloaded.toMaybe().map(new AppendWelcomeMessage<>(holder));
                    } else {
                        NoSuchElementException error = new NoSuchElementException("Messages are available only in ble mode");
                        e0.b.b0.b.b.a(error, "exception is null");
                        messagesMaybe = io.reactivex.Maybe.error(error);
                    }
                    // Swallowing errors here keeps the outer flowable alive, because an error from
                    // inside flatMapMaybe would otherwise terminate it.
                    return messagesMaybe.onErrorComplete();
                })
                .flatMapMaybe((e0.b.a0.h) downloadedMessages -> {
                    // The factory's welcome message is added to the downloaded list, so
                    // messagesToKeep holds at least that one entry even when the download is
                    // empty.
                    List messagesToKeep = kotlin.collections.CollectionsKt.plus((Collection) (List) downloadedMessages,
                            (Object) this.welcomeMessageWelraFenFactory.createWelcomeMessage());
                    // Only the first snapshot of the stored messages is taken, and it goes with
                    // messagesToKeep into NewMessagesFilter, so later changes do not affect this
                    // refresh.
                    io.reactivex.Single newMessages = this.remoteControlMessagesStateProvider.observeMessages().firstOrError()
                            .map(new NewMessagesFilter<>(this, messagesToKeep));
                    io.reactivex.Single messagesTypes = this.welraFenFilterModel.observeMessageTypes().firstOrError();
                    io.reactivex.Single relevantNewMessages = e0.b.b0.i.b.a(newMessages, messagesTypes)
                            .map(RelevantMessagesFilter.instance)
                            .doOnSuccess(new SaveMessagesConsumer(this));
                    // The relevant-message result is discarded and its errors are completed, so a
                    // failure while filtering or in SaveMessagesConsumer does not stop the save
                    // below.
                    io.reactivex.Completable notifyAboutNewMessages = relevantNewMessages.ignoreElement().onErrorComplete();
                    // Saving and then dismissing both happen before the list is emitted. An error
                    // in either gives no emission, so doOnNext does not record the refresh time.
                    return notifyAboutNewMessages
                            .andThen(this.remoteControlMessageChanger.currentSource().saveMessages(messagesToKeep))
                            .andThen(this.remoteControlMessageChanger.dismissMessages(messagesToKeep))
                            .andThen(io.reactivex.Maybe.just(messagesToKeep))
                            .onErrorComplete();
                })
                .doOnNext((e0.b.a0.e) refreshedMessages -> {
                    // Runs only after a successful refresh, so the threshold check measures time
                    // from the last success.
                    SharedPreferences preferences = this.refreshMessagesCheck.refreshMessagesRepository.preferences;
                    long time = new Date().getTime();
                    preferences.edit().putLong("LAST_REFRESH_TIME_KEY", time).apply();
                }), "backgroundDetector\n     \u2026(schedulersProvider.io())");
    }

    @Override
    public io.reactivex.Flowable<List<WelraFenMessage>> observeMessages() {
        // Reads the state provider directly rather than the messages field, so subscribing here
        // never starts a refresh.
        return remoteControlMessagesStateProvider.observeMessages();
    }

    @Override
    public io.reactivex.Single<WelraFenMessage> observeMessage(MessageId messageId) {
        Intrinsics.d(messageId, "messageId");
        return remoteControlMessagesStateProvider.observeMessage(messageId);
    }

    @Override
    public io.reactivex.Flowable<Integer> observeMessageCount() {
        return remoteControlMessagesStateProvider.observeMessageCount();
    }

    /**
     * Dismissal errors complete silently, so callers cannot tell whether the message was removed.
     */
    public final io.reactivex.Completable dismissMessage(MessageId messageId) {
        Intrinsics.d(messageId, "messageId");
        io.reactivex.Completable removal = remoteControlMessageChanger.currentSource().dismissMessage(messageId).onErrorComplete();
        return Helpers.completableOnIo(schedulersProvider, removal, "remoteControlMessageChan\u2026(schedulersProvider.io())");
    }
}
