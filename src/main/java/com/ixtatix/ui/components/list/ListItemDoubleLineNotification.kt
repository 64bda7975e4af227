/*
 * Extends a two-line list item so it can show read state. An unread item shows the read dot with a
 * bold title font. A read item has the dot hidden and uses the normal font.
 */
package com.ixtatix.ui.components.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.FontIds
import app.dashboard.StyleIds
import app.dashboard.ViewIds
import app.util.helpers.CommonHelpers
import com.ixtatix.common.extensions.bind

class ListItemDoubleLineNotification
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleIds.ListItemDoubleLineStyle
) : ListItemDoubleLine(context, attrs, defStyleAttr) {

    val readDot by bind<ImageView>(ViewIds.listItemReadDot)
    // Each font is loaded once on first use and then reused by every later setRead call.
    private val readTabTypeface by
        lazy { ResourcesCompat.getFont(context, FontIds.font_list_title_normal) }
    private val unreadTabTypeface by
        lazy { ResourcesCompat.getFont(context, FontIds.font_list_title_bolded) }

    fun setRead(isRead: Boolean) {
        // The dot is shown only when unread, and View.GONE is passed as the alternative.
        CommonHelpers.setVisibilityOrDefault(readDot, !isRead, View.GONE)
        titleView.typeface = if (isRead) readTabTypeface else unreadTabTypeface
    }
}
