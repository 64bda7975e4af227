package app.welrafen.data

import app.welrafen.content.MessageContent
import app.welrafen.content.WelraFenMessage
import com.ixtatix.inappcommunicationstate.model.domain.MessageId

/** A stored message as the app shows it (read flag kept). */
fun DbMessage.toDomain(): WelraFenMessage = WelraFenMessage(
    MessageId(id),
    MessageContent(header, content, contentDescription, link, linkLabel),
    expiryTimeUtc,
    lastModifiedAt,
    broadcastDate,
    type,
    notificationId,
    isRead
)
