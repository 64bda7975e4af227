/*
 * Indexes messages by MessageId so stored read flags can be looked up; if two messages share an
 * id, the later one in the list wins.
 */
package app.welrafen.data

import app.welrafen.content.WelraFenMessage
import com.ixtatix.inappcommunicationstate.model.domain.MessageId
import io.reactivex.functions.Function

internal object MessagesById : Function<List<WelraFenMessage>, Map<MessageId, WelraFenMessage>> {

    override fun apply(oldMessages: List<WelraFenMessage>): Map<MessageId, WelraFenMessage> {
        return oldMessages.map { domainMessage -> domainMessage.messageId to domainMessage }.toMap()
    }

}
