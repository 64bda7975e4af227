/*
 * Drives the in-app message list. onStart subscribes to the repository's message stream, sorts
 * each emission in descending order, maps every message to a MessageViewEntity with its type's
 * icon, and delivers the result on the UI scheduler. It then consumes any pending app link and
 * opens details for in-app notification links. A click dismisses the message, dismisses its
 * notification only after that succeeds, and then navigates to its details. Each subscription is
 * passed to register().
 */
package com.ixtatix.welrafen.presentation.list

import app.link.EmptyAppLink
import app.link.IgnoredAppLink
import app.link.InAppNotificationAppLink
import app.link.VelnoMexAppLink
import app.link.QuestionnaireAppLink
import app.link.ResetPasswordAppLink
import app.link.SignUpAppLink
import app.link.UnhandledAppLink
import app.ui.base.LifecycleHelper
import app.network.DefaultInstance
import com.ixtatix.common.utility.NetworkError
import app.welrafen.list.AppLinkRouter
import app.welrafen.list.MessageViewEntity
import app.welrafen.list.WelraFenListNavigator
import app.welrafen.list.WelraFenListView
import app.welrafen.IconsProvider
import app.welrafen.WelraFenNotifier
import app.welrafen.WelraFenRepository
import com.ixtatix.inappcommunicationstate.model.MessageType
import app.welrafen.content.WelraFenMessage
import com.ixtatix.inappcommunicationstate.model.domain.MessageId
import com.ixtatix.logging.events.WelraFenMessageOpenedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.scheduling.SchedulersProvider
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy

class WelraFenMessagesPresenter(
    private val view: WelraFenListView,
    private val welraFenModel: WelraFenRepository,
    private val welraFenNotificationModel: WelraFenNotifier,
    private val welraFenIconsProvider: IconsProvider,
    private val navigator: WelraFenListNavigator,
    private val appLinkHub: AppLinkRouter,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun onStart() {
        // Sorting and icon lookup run on the IO scheduler, and only the subscriber callbacks run
        // on the UI scheduler. For example, messages ordered A < B < C that arrive as [A, C, B]
        // are shown as [C, B, A].
        welraFenModel.observeMessages()
            .map(SortedMessagesMapper)
            .map { messageList ->
                messageList.map { message ->
                    MessageViewEntity(
                        message.id,
                        message.notificationId,
                        welraFenIconsProvider.iconFor(message.type),
                        message.date,
                        message.content.header,
                        message.content.messageText,
                        message.isRead)
                    }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = ::handleError,
                onNext = view::displayInAppMessages
            )
            .register()

        handleAppLinkPressed()
    }

    // Consumes the pending app link and opens the message it points to, if any.
    private fun handleAppLinkPressed() {
        // The link is read and cleared before it is acted on, so every other link type is consumed
        // with no action.
        val appLink = appLinkHub.appLinkProvider.getAppLink()
        appLinkHub.appLinkTerminator.clearAppLink()

        with(appLink) {
            when(this) {
                is InAppNotificationAppLink -> {
                    // The opening is logged with the NOTIFICATION entry point before navigating,
                    // and the link's raw messageId is wrapped in MessageId for the navigator.
                    DataLoggingLoggerWrapper.getInstance().logEvent(WelraFenMessageOpenedEvent(messageId, WelraFenMessageOpenedEvent.EntryPoint.NOTIFICATION))
                    appLinkHub.navigator.navigateToDetails(MessageId(messageId))
                }
                is IgnoredAppLink -> Unit
                is ResetPasswordAppLink,
                is SignUpAppLink -> Unit
                is VelnoMexAppLink,
                is QuestionnaireAppLink -> Unit
                is EmptyAppLink,
                is UnhandledAppLink -> Unit
                else -> Unit
            }
        }
    }

    private fun handleError(error: Throwable) {
        when (error) {
            is NetworkError.NoNetworkError -> view.hideLoading()
            else -> view.hideLoading()
        }
    }

    fun onInAppMessageClick(messageViewEntity: MessageViewEntity) {
        // doOnComplete dismisses the notification only if dismissMessage completes. doFinally sits
        // after observeOn, so navigation runs after completion, error or disposal. Errors go only
        // to DefaultInstance::e.
        welraFenModel.dismissMessage(messageViewEntity.id)
            .subscribeOn(schedulersProvider.io())
            .doOnComplete { welraFenNotificationModel.dismissNotification(messageViewEntity.notificationId) }
            .observeOn(schedulersProvider.ui())
            .doFinally { navigator.navigateToDetails(messageViewEntity.id) }
            .subscribeBy(
                onError = DefaultInstance::e
            ).register()
    }

    /**
     * Stateless singleton used as the Rx map function, so every subscription shares one instance.
     * Its ordering depends on how WelraFenMessage compares.
     */
    private object SortedMessagesMapper : Function<List<WelraFenMessage>, List<WelraFenMessage>> {
        override fun apply(t: List<WelraFenMessage>): List<WelraFenMessage> {
            // Returns a new list in descending natural order of WelraFenMessage and
            // leaves the input unchanged. An empty list stays empty.
            return t.sortedDescending()
        }
    }
}
