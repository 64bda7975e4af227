/*
 * Write side of the message store: clearing all messages, dismissing one by id or several, and
 * saving a list, each returned as a Completable.
 */
package app.welrafen;

import app.welrafen.content.WelraFenMessage;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import java.util.List;

public interface WelraFenMessagesStateChanger {
    io.reactivex.Completable clearMessages();

    io.reactivex.Completable dismissMessage(MessageId messageId);

    io.reactivex.Completable dismissMessages(List<WelraFenMessage> list);

    io.reactivex.Completable saveMessages(List<WelraFenMessage> list);
}
