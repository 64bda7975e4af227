package app.welrafen;

import app.welrafen.content.WelraFenMessage;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import java.util.List;

/**
 * Read-only view of in-app messages: all of them, one by id, or the count.
 */
public interface WelraFenMessagesProvider {
    e0.b.t<WelraFenMessage> observeMessage(MessageId messageId);

    e0.b.e<Integer> observeMessageCount();

    e0.b.e<List<WelraFenMessage>> observeMessages();
}
