/*
 * Wraps a WelraFenDetailsView's displayMessageDetails as a one-argument function; invoke casts the
 * bound receiver back to that view and forwards the message to it.
 */
package com.ixtatix.welrafen.presentation.details

import app.welrafen.details.WelraFenDetailsView
import app.welrafen.content.WelraFenMessage
import kotlin.jvm.internal.FunctionReference

class DisplayMessageDetailsFunction(receiver: WelraFenDetailsView) :
    FunctionReference(1, receiver, WelraFenDetailsView::class.java, "displayMessageDetails", "displayMessageDetails(Lcom/ixtatix/inappcommunicationstate/model/domain/Message;)V", 0),
    Function1<WelraFenMessage, Any?> {

    override fun invoke(p1: WelraFenMessage) {
        (boundReceiver as WelraFenDetailsView).displayMessageDetails(p1)
    }
}
