/*
 * Builds Handlers bound to a given Looper, either plain or asynchronous, and eagerly makes one
 * asynchronous handler for the main looper. Asynchronous creation uses the public factory on API
 * 28+ and a reflective constructor below that.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/**
 * Any exception while building the main-looper handler leaves this null instead of failing file
 * initialization.
 */
private val mainHandlerHolder: BaseHandlerHolder? = runCatching {
  HandlerHolder(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

@VisibleForTesting fun createHandler(looper: Looper, async: Boolean): Handler {
  return when (async) {
    false -> Handler(looper)
    true -> when {
      Build.VERSION.SDK_INT >= 28 -> {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            as Handler
      }
      else -> {
        // Older platforms only offer the async constructor as a hidden member, so it is looked up reflectively
        val constructor: Constructor<Handler> = try {
          Handler::class.java.getDeclaredConstructor(Looper::class.java,
              Handler.Callback::class.java, Boolean::class.java)
        } catch (e: NoSuchMethodException) {
          // If the hidden constructor is absent, this falls back to an ordinary synchronous
          // handler.
          return Handler(looper)
        }
        constructor.newInstance(looper, null, true)
      }
    }
  }
}
