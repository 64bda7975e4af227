/*
 * Serves in-app messages from MessageDao as reactive streams and writes changes back to it. Lists
 * and unread counts follow the filter model, so each new set of allowed message types restarts the
 * DAO query. Incoming messages are stored with the read flag of the stored copy carried over.
 */
package app.welrafen.data

import app.welrafen.WelraFenFilterModel
import app.welrafen.WelraFenMessagesProvider
import app.welrafen.WelraFenMessagesStateChanger
import app.welrafen.content.WelraFenMessage
import app.welrafen.provider.room.MessageDao
import app.scheduling.SchedulersProvider
import com.ixtatix.inappcommunicationstate.model.MessageType
import com.ixtatix.inappcommunicationstate.model.domain.MessageId
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class InAppMessageRepository(
    private val inAppMessageDao: MessageDao,
    private val welraFenFilterModel: WelraFenFilterModel,
    private val schedulersProvider: SchedulersProvider
) : WelraFenMessagesProvider, WelraFenMessagesStateChanger {

    /**
     * switchMap drops the query for the previous type set when the filter emits; the time passed
     * to the DAO is read once per filter emission, not on each database change.
     */
    override fun observeMessages(): Flowable<List<WelraFenMessage>> {
        return welraFenFilterModel.observeMessageTypes()
            .switchMap { types -> inAppMessageDao.getActiveMessages(System.currentTimeMillis(), *types) }
            .map(ApiMessageListMapper)
            .map(SortMessagesByPriority)
            .subscribeOn(schedulersProvider.io())
    }

    override fun observeMessage(messageId: MessageId): Single<WelraFenMessage> {
        return inAppMessageDao.getMessageById(messageId.id).map(ApiMessageToDomain)
    }

    override fun dismissMessage(messageId: MessageId): Completable {
        return inAppMessageDao.updateReadStatus(messageId.id, true)
    }

    /**
     * firstOrError takes only the first list the query stream emits, turning it into a Single, and
     * fails if the stream ends empty.
     */
    override fun dismissMessages(newMessages: List<WelraFenMessage>): Completable {
        return inAppMessageDao.getActiveMessages(System.currentTimeMillis(), *MessageType.values())
            .map(ApiMessageListToDomain)
            .firstOrError()
            .map(MessagesById)
            .map { mapOfOldMessages ->
                newMessages.map { newMessage ->
                    val messageId = newMessage.messageId
                    // A message not stored yet starts unread, whatever the incoming copy says; an
                    // id already stored keeps its flag, so one stored as read stays read.
                    val oldMessage = mapOfOldMessages[messageId]

                    val isRead = oldMessage?.isRead ?: false
                    newMessage.withReadStatus(isRead)
                }
            }
            .flatMapCompletable { messages ->
                val dbEntities = messages
                    .map { message ->
                        val messageContent = message.content
                        // Copies the domain fields back into a storage row in DbMessage's
                        // constructor order, using the merged read flag.
                        DbMessage(
                            message.messageId.id,
                            messageContent.header,
                            messageContent.messageText,
                            messageContent.messageShortText,
                            messageContent.link,
                            messageContent.linkLabel,
                            message.expiryTimeUtc,
                            message.lastModifiedAt,
                            message.broadcastDate,
                            message.type,
                            message.notificationId,
                            message.isRead
                        )
                    }
                    .toTypedArray()

                inAppMessageDao.insertMessages(*dbEntities)
            }
    }

    /**
     * Same restart-on-filter-change pattern as observeMessages, but emits the DAO's unread count.
     */
    override fun observeMessageCount(): Flowable<Int> {
        return welraFenFilterModel.observeMessageTypes()
            .switchMap { types -> inAppMessageDao.countUnreadMessages(System.currentTimeMillis(), *types) }
            .subscribeOn(schedulersProvider.io())
    }

    override fun saveMessages(messagesToKeep: List<WelraFenMessage>): Completable {
        val messagesToKeepIds = messagesToKeep.map { it.messageId.id }.toTypedArray()
        // Deletes stored messages whose ids are absent from messagesToKeep.
        return inAppMessageDao.deleteMessagesNotIn(*messagesToKeepIds)
    }

    override fun clearMessages(): Completable {
        // Deletes every stored message except the one with id "welcomemessage".
        return inAppMessageDao.deleteMessagesNotIn("welcomemessage")
    }
}
