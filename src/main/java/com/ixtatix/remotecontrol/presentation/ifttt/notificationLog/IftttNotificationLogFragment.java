/*
 * Builds the log screen from an injected paged adapter, attached to a vertical list while the view
 * exists. The navigation bar is titled for the log, with back navigation from this fragment.
 */
package com.ixtatix.remotecontrol.presentation.ifttt.notificationLog;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ifttt.notificationlog.NotificationLogPresenter;
import app.ui.base.BaseFragment;
import app.ui.base.LifecycleHelper;

import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar;
import com.weldefen.remotecontrol.R;

import kotlin.Unit;

/**
 * The IFTTT log (from the IFTTT settings): the actions IFTTT ran on the hearing aids, newest first,
 * paged; the demo mode shows sample entries.
 */
public final class IftttNotificationLogFragment extends BaseFragment {
    public NotificationLogPresenter presenter;
    /**
     * Held by the fragment, so it lives longer than the RecyclerView it is attached to.
     */
    public PagedListAdapter notificationAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ifttt_notification_log;
    }

    @Override
    public LifecycleHelper getLifecycleHelper() {
        return presenter;
    }

    @Override
    public void initViews() {
        PrimaryNavigationBar navigationBar = findViewById(R.id.navigationBar);
        navigationBar.setup(controller -> {
            controller.setTitle(getString(R.string.ifttt_settings_notificationlog));
            controller.setBackNavigationFragment(this);
            return Unit.INSTANCE;
        });
        RecyclerView list = findViewById(R.id.iftttNotificationLogRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(notificationAdapter);
    }

    @Override
    public void onDestroyView() {
        // Setting the adapter to null unregisters the list from the adapter, so the longer-lived
        // adapter lets go of the destroyed list; this runs before super.onDestroyView, while the
        // view can still be looked up.
        RecyclerView list = findViewById(R.id.iftttNotificationLogRecyclerView);
        list.setAdapter(null);
        super.onDestroyView();
    }
}
