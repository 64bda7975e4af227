/*
 * Runnable that CreateAccountErrorHandler posts on an invalid e-mail, so the form scrolls after
 * the field is flagged.
 */
package app.account;

import app.config.ViewIds;

import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;
import com.ixtatix.ui.components.RemoteControlScrollView;

/** Scrolls the create account form down to its bottom. */
public final class ScrollToBottomTask implements Runnable {
    /**
     * The scroll layout is looked up from this fragment when the task runs, not at construction.
     */
    public final CreateAccountFragment fragment;

    public ScrollToBottomTask(CreateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((RemoteControlScrollView) fragment.findViewById(ViewIds.scrollLayout)).fullScroll(130);
    }
}
