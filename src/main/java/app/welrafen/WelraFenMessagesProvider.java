/*
 * Read side of the message store: one message by id, a stream of the message count and a stream of
 * the whole message list.
 */
package app.welrafen;

import app.welrafen.content.WelraFenMessage;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import java.util.List;

public interface WelraFenMessagesProvider {
    io.reactivex.Single<WelraFenMessage> observeMessage(MessageId messageId);

    io.reactivex.Flowable<Integer> observeMessageCount();

    io.reactivex.Flowable<List<WelraFenMessage>> observeMessages();
}
