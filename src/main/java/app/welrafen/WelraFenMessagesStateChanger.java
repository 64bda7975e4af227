package app.welrafen;

import app.welrafen.content.WelraFenMessage;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import java.util.List;

/**
 * Write operations on stored messages. Each returns the library's result type.
 */
public interface WelraFenMessagesStateChanger {
    e0.b.a clearMessages();

    e0.b.a dismissMessage(MessageId messageId);

    e0.b.a dismissMessages(List<WelraFenMessage> list);

    e0.b.a saveMessages(List<WelraFenMessage> list);
}
