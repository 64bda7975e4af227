/*
 * Serves message reads from one of two providers, chosen by the app mode. Each read asks the mode
 * provider afresh, forwards the call to the chosen provider and returns that provider's stream
 * unchanged. Because the choice is made when a method is called, a stream obtained before a mode
 * switch keeps reading from the provider it was taken from.
 */
package app.welrafen.data;

import app.welrafen.WelraFenMessagesProvider;
import app.welrafen.content.WelraFenMessage;
import app.mode.AppModeProvider;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import io.reactivex.Flowable;
import io.reactivex.Single;

import g0.j.b.Intrinsics;

import java.util.List;

public final class ModeAwareMessageFlowSource implements WelraFenMessagesProvider {
    public final AppModeProvider applicationModeProvider;
    public final WelraFenMessagesProvider demoMessagesProvider;
    public final WelraFenMessagesProvider localMessagesProvider;

    /**
     * The local provider comes before the demo provider in the parameter list, so callers must
     * keep that order.
     */
    public ModeAwareMessageFlowSource(AppModeProvider applicationModeProvider, WelraFenMessagesProvider localMessagesProvider, WelraFenMessagesProvider demoMessagesProvider) {
        Intrinsics.d(applicationModeProvider, "applicationModeProvider");
        Intrinsics.d(localMessagesProvider, "localMessagesProvider");
        Intrinsics.d(demoMessagesProvider, "demoMessagesProvider");
        this.applicationModeProvider = applicationModeProvider;
        this.localMessagesProvider = localMessagesProvider;
        this.demoMessagesProvider = demoMessagesProvider;
    }

    @Override
    public Flowable<List<WelraFenMessage>> observeMessages() {
        return currentSource().observeMessages();
    }

    // Demo mode uses the demo messages, otherwise the local ones.
    public final WelraFenMessagesProvider currentSource() {
        if (this.applicationModeProvider.isDemo()) {
            return this.demoMessagesProvider;
        }
        return this.localMessagesProvider;
    }

    @Override
    public Flowable<Integer> observeMessageCount() {
        // The count comes from the same provider that serves the list at this call, so within one
        // mode both read the same messages.
        return currentSource().observeMessageCount();
    }

    @Override
    public Single<WelraFenMessage> observeMessage(MessageId messageId) {
        Intrinsics.d(messageId, "messageId");
        return currentSource().observeMessage(messageId);
    }
}
