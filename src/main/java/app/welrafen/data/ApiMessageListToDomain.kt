/*
 * Converts each DbMessage in a list to a WelraFenMessage, in order, the same way as
 * ApiMessageListMapper.
 */
package app.welrafen.data

import app.welrafen.content.WelraFenMessage
import io.reactivex.functions.Function

internal object ApiMessageListToDomain : Function<List<DbMessage>, List<WelraFenMessage>> {

    override fun apply(messages: List<DbMessage>): List<WelraFenMessage> {
        return messages.map(DbMessage::toDomain)
    }

}
