/*
 * On start, builds a paged stream of the notification log and hands each new page list to the
 * fragment's adapter. The source is the demo repository's factory in demo mode and a Room query
 * over the stored log otherwise. Pages of 20 are loaded on the io scheduler, and only the latest
 * list is kept when the consumer falls behind. The subscription is registered with the lifecycle
 * base through addDisposable.
 */
package app.ifttt.notificationlog;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.paging.RxPagedListBuilder;
import androidx.room.RoomSQLiteQuery;

import app.ifttt.IftttSettingsHolder;
import app.ifttt3.IftttDaoImpl;
import app.ifttt3.IftttNotificationController;
import app.ifttt3.LogQueryDataSourceFactory;
import app.ui.base.LifecycleHelper;

import com.ixtatix.remotecontrol.presentation.ifttt.notificationLog.IftttNotificationLogFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class NotificationLogPresenter extends LifecycleHelper {
    public final IftttNotificationLogFragment fragment;
    public final IftttSettingsHolder model;

    public NotificationLogPresenter(IftttNotificationLogFragment fragment, IftttSettingsHolder model) {
        super();
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onStart() {
        IftttNotificationController repository = model.settingsRepository;
        // Either the prepared data source or a query on the stored log, newest first
        DataSource.Factory logSource;
        if (repository.applicationMode.isDemo()) {
            logSource = repository.demoRepository.factory;
        } else {
            // The cast requires the real repository's dao to be this implementation; any other
            // type throws ClassCastException here.
            IftttDaoImpl dao = (IftttDaoImpl) repository.realRepository.iftttDao;
            // The query has no bind arguments, hence the argument count of 0.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ifttt_notification_log ORDER BY receivedTime DESC",
                    0);
            logSource = new LogQueryDataSourceFactory(dao, query);
        }
        // LATEST backpressure drops lists that arrive while the adapter is busy, which loses
        // nothing because each list replaces the previous one.
        Flowable notificationLog = new RxPagedListBuilder<>(logSource, 20).buildFlowable(BackpressureStrategy.LATEST);
        Flowable subscribed = notificationLog.subscribeOn(model.schedulersProvider.io());
        Disposable disposable = c.b.a.a.a.c(model.schedulersProvider, subscribed,
                "repository.notificationL\u2026(schedulersProvider.ui())")
                .subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Each emission is a complete snapshot, and submitList diffs it against the list
                // already shown.
                PagedList list = (PagedList) o;
                PagedListAdapter adapter = fragment.notificationAdapter;
                adapter.submitList(list);
            }
        });
        addDisposable(disposable);
    }
}
