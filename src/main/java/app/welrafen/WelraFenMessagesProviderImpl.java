/*
 * Message provider that forwards all three read calls unchanged to the mode-aware flow source,
 * adding only a null check on the message id. The remaining fields serve stream steps that read
 * them directly. Those steps are the welcome-message consumer, the dismiss mapper, the mode
 * callable and the count mapper.
 */
package app.welrafen;

import app.welrafen.data.ModeAwareMessageFlowSource;
import app.welrafen.data.ModeAwareMessageSource;
import app.welrafen.data.WelcomeMessageFactory;
import app.welrafen.content.WelraFenMessage;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WelraFenMessagesProviderImpl implements WelraFenMessagesProvider {
    /**
     * Shows notifications; the welcome-message consumer calls it directly.
     */
    public final WelraFenNotifier welraFenNotificationModel;
    /**
     * Backs all three read methods; the count mapper also takes its first emission.
     */
    public final ModeAwareMessageFlowSource remoteControlMessageProvider;
    /**
     * The dismiss mapper uses it to dismiss the welcome message.
     */
    public final ModeAwareMessageSource remoteControlMessageChanger;
    public final SchedulersProvider schedulersProvider;
    public final AppModeProvider applicationModeProvider;
    public final WelcomeMessageFactory welcomeMessageFactory;

    public WelraFenMessagesProviderImpl(ModeAwareMessageFlowSource remoteControlMessageProvider,
            ModeAwareMessageSource remoteControlMessageChanger, WelcomeMessageFactory welcomeMessageFactory,
            WelraFenNotifier welraFenNotificationModel, AppModeProvider applicationModeProvider,
            SchedulersProvider schedulersProvider) {
        // Each argument is null-checked before any assignment, so construction fails before any
        // field is set.
        Intrinsics.checkParameterIsNotNull(remoteControlMessageProvider, "remoteControlMessageProvider");
        Intrinsics.checkParameterIsNotNull(remoteControlMessageChanger, "remoteControlMessageChanger");
        Intrinsics.checkParameterIsNotNull(welcomeMessageFactory, "welcomeMessageWelraFenFactory");
        Intrinsics.checkParameterIsNotNull(welraFenNotificationModel, "welraFenNotificationModel");
        Intrinsics.checkParameterIsNotNull(applicationModeProvider, "applicationModeProvider");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.remoteControlMessageProvider = remoteControlMessageProvider;
        this.remoteControlMessageChanger = remoteControlMessageChanger;
        this.welcomeMessageFactory = welcomeMessageFactory;
        this.welraFenNotificationModel = welraFenNotificationModel;
        this.applicationModeProvider = applicationModeProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public io.reactivex.Flowable<List<WelraFenMessage>> observeMessages() {
        // No scheduler is applied here, so emissions arrive on whatever thread the source uses.
        return this.remoteControlMessageProvider.observeMessages();
    }

    @Override
    public io.reactivex.Single<WelraFenMessage> observeMessage(MessageId messageId) {
        // A null id throws here instead of reaching the source.
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        return this.remoteControlMessageProvider.observeMessage(messageId);
    }

    @Override
    public io.reactivex.Flowable<Integer> observeMessageCount() {
        return this.remoteControlMessageProvider.observeMessageCount();
    }
}
