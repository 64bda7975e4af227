/*
 * Returns a new list ordered by MessageOrderComparator; sortedWith is stable, so equal messages
 * keep their input order.
 */
package app.welrafen.data

import app.welrafen.content.WelraFenMessage
import io.reactivex.functions.Function

internal object SortMessagesByPriority : Function<List<WelraFenMessage>, List<WelraFenMessage>> {

    override fun apply(messages: List<WelraFenMessage>): List<WelraFenMessage> =
        messages.sortedWith(MessageOrderComparator())

}
