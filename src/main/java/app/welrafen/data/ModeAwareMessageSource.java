/*
 * Routes message state changes (saving, dismissing and clearing) to a demo or a local store
 * according to the current app mode. Each call checks the mode, forwards to the chosen store and
 * returns that store's Completable unchanged, so any work happens only when that Completable is
 * subscribed. A change made in demo mode reaches only the demo store and never the local one, and
 * the reverse also holds.
 */
package app.welrafen.data;

import app.welrafen.WelraFenMessagesStateChanger;
import app.welrafen.content.WelraFenMessage;
import app.mode.AppModeProvider;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import io.reactivex.Completable;

import g0.j.b.Intrinsics;

import java.util.List;

public final class ModeAwareMessageSource implements WelraFenMessagesStateChanger {
    public final AppModeProvider applicationModeProvider;
    public final WelraFenMessagesStateChanger demoMessagesProvider;
    public final WelraFenMessagesStateChanger localMessagesProvider;

    /**
     * As in ModeAwareMessageFlowSource, the local store comes before the demo store in the
     * parameters.
     */
    public ModeAwareMessageSource(AppModeProvider applicationModeProvider, WelraFenMessagesStateChanger localMessagesProvider, WelraFenMessagesStateChanger demoMessagesProvider) {
        Intrinsics.d(applicationModeProvider, "applicationModeProvider");
        Intrinsics.d(localMessagesProvider, "localMessagesProvider");
        Intrinsics.d(demoMessagesProvider, "demoMessagesProvider");
        this.applicationModeProvider = applicationModeProvider;
        this.localMessagesProvider = localMessagesProvider;
        this.demoMessagesProvider = demoMessagesProvider;
    }

    @Override
    public Completable saveMessages(List<WelraFenMessage> messagesToKeep) {
        Intrinsics.d(messagesToKeep, "messagesToKeep");
        return currentSource().saveMessages(messagesToKeep);
    }

    @Override
    public Completable dismissMessages(List<WelraFenMessage> newMessages) {
        Intrinsics.d(newMessages, "newMessages");
        return currentSource().dismissMessages(newMessages);
    }

    // Demo mode uses the demo messages, otherwise the local ones.
    public final WelraFenMessagesStateChanger currentSource() {
        if (this.applicationModeProvider.isDemo()) {
            return this.demoMessagesProvider;
        }
        return this.localMessagesProvider;
    }

    @Override
    public Completable dismissMessage(MessageId messageId) {
        Intrinsics.d(messageId, "messageId");
        // A single dismissal goes to the same kind of store as the batch form, with the mode
        // checked again at this call.
        return currentSource().dismissMessage(messageId);
    }

    @Override
    public Completable clearMessages() {
        // Clears only the store for the current mode; the other store keeps its messages.
        return currentSource().clearMessages();
    }
}
