package app.handler

import android.os.Handler

/** What HandlerFactory keeps for the main thread: a handler, with the holder's base type. */
abstract class BaseHandlerHolder

/** The main-thread handler, its name (null: none) and whether posts on the handler's own thread run at once. */
class HandlerHolder(val handler: Handler, val name: String?, val invokeImmediately: Boolean) : BaseHandlerHolder()
