/*
 * Serves one fixed welcome message through the provider and state-changer interfaces. The message
 * comes from the factory once, in the constructor, after withRead(true), and every call reuses it.
 * Each write operation null-checks its argument and returns an already-complete Completable, so
 * nothing is stored, dismissed or cleared.
 */
package app.welrafen.data;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import app.welrafen.WelraFenMessagesProvider;
import app.welrafen.WelraFenMessagesStateChanger;
import app.welrafen.content.WelraFenMessage;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class WelcomeMessageRepository implements WelraFenMessagesProvider, WelraFenMessagesStateChanger {
    public final WelraFenMessage welcomeMessage;

    public WelcomeMessageRepository(WelcomeMessageFactory welcomeMessageWelraFenFactory) {
        Intrinsics.checkParameterIsNotNull(welcomeMessageWelraFenFactory, "welcomeMessageWelraFenFactory");
        // Built eagerly, so the factory runs once per repository rather than once per
        // subscription.
        this.welcomeMessage = welcomeMessageWelraFenFactory.createWelcomeMessage().withRead(true);
    }

    @Override
    public Flowable<List<WelraFenMessage>> observeMessages() {
        // fromCallable defers the work until subscription, then emits one list and completes,
        // rather than re-emitting whenever something changes.
        Flowable<List<WelraFenMessage>> flowable = Flowable.fromCallable(new Callable<List<WelraFenMessage>>() {
            @Override
            public List<WelraFenMessage> call() {
                return e0.b.b0.i.b.c(WelcomeMessageRepository.this.welcomeMessage);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.fromCallable { listOf(welcomeMessage) }");
        return flowable;
    }

    @Override
    public Completable saveMessages(List<WelraFenMessage> messagesToKeep) {
        Intrinsics.checkParameterIsNotNull(messagesToKeep, "messagesToKeep");
        // CompletableEmpty completes as soon as it is subscribed; the list is null-checked and
        // otherwise ignored.
        Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Completable clearMessages() {
        Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Completable dismissMessage(MessageId messageId) {
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Completable dismissMessages(List<WelraFenMessage> newMessages) {
        Intrinsics.checkParameterIsNotNull(newMessages, "newMessages");
        Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Flowable<Integer> observeMessageCount() {
        // Reports 0 whatever welcomeMessage holds, using the shared ZeroCountCallable.
        Flowable<Integer> flowable = Flowable.fromCallable(ZeroCountCallable.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.fromCallable { 0 }");
        return flowable;
    }

    @Override
    public Single<WelraFenMessage> observeMessage(MessageId messageId) {
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        // Ignores messageId: any id, known or not, yields the same welcomeMessage instance.
        Single<WelraFenMessage> single = Single.fromCallable(new Callable<WelraFenMessage>() {
            @Override
            public WelraFenMessage call() {
                return WelcomeMessageRepository.this.welcomeMessage;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { welcomeMessage }");
        return single;
    }
}
