/*
 * Click callback bound to one list row that, when invoked, passes that row's item to the adapter's
 * edit listener.
 */
package com.ixtatix.sysazo.presentation.list

import app.sysazo.list.StreamingDeviceListAdapter

class EditClickAction(
    private val holder: StreamingDeviceListAdapter.ViewHolder, 
    private val item: StreamingDeviceItem
) : () -> Unit {
    override fun invoke() {
        holder.adapter.onEditClickListener.invoke(item)
    }
}
