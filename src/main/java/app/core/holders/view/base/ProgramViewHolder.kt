package app.core.holders.view.base

import app.view.contract.ViewHost

/**
 * A program page of the remote control (the volume view of one program type). Releasing the page
 * (refresh, called when the page leaves the screen) runs the holder's own clean-up, super_refresh.
 */
interface ProgramViewHolder : ViewHost {

    /** Releases what the holder set up (presenter subscriptions, listeners). */
    fun super_refresh()

    override fun refresh() {
        super_refresh()
    }
}
