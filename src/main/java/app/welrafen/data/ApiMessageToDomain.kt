package app.welrafen.data

import app.welrafen.content.WelraFenMessage
import io.reactivex.functions.Function

/**
 * Maps a single stored message to its domain form.
 */
internal object ApiMessageToDomain : Function<DbMessage, WelraFenMessage> {

    override fun apply(apiMessage: DbMessage): WelraFenMessage = apiMessage.toDomain()

}
