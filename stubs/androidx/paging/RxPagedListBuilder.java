/*
 * Stand-in for androidx.paging:paging-rxjava2's RxPagedListBuilder (no version of paging-rxjava2 is
 * served here). Members the app calls: RxPagedListBuilder(DataSource.Factory, int pageSize),
 * buildFlowable(BackpressureStrategy). As the library does: each subscription builds a PagedList on
 * the I/O executor from a new DataSource of the factory (main-thread notifications), and builds the
 * next one whenever that data source is invalidated (e.g. a Room table it watches changed).
 */
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = new PagedList.Config.Builder().setPageSize(pageSize).build();
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy backpressureStrategy) {
        return buildObservable().toFlowable(backpressureStrategy);
    }

    public Observable<PagedList<Value>> buildObservable() {
        // Each list reaches the subscriber on the I/O executor thread that built it, because this
        // stub adds no observeOn. The library's builder instead subscribes on its fetch scheduler
        // and delivers each PagedList on its notify scheduler, which is the main thread by
        // default.
        return Observable.create(new PagingOnSubscribe<>(dataSourceFactory, config,
                ArchTaskExecutor.getMainThreadExecutor(), ArchTaskExecutor.getIOThreadExecutor()));
    }

    static final class PagingOnSubscribe<Key, Value> implements ObservableOnSubscribe<PagedList<Value>>,
            DataSource.InvalidatedCallback, Cancellable, Runnable {
        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final PagedList.Config config;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;
        private ObservableEmitter<PagedList<Value>> emitter;

        PagingOnSubscribe(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config,
                          Executor notifyExecutor, Executor fetchExecutor) {
            this.dataSourceFactory = dataSourceFactory;
            this.config = config;
            this.notifyExecutor = notifyExecutor;
            this.fetchExecutor = fetchExecutor;
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(this);
            fetchExecutor.execute(this);
        }

        @Override
        public void run() {
            PagedList<Value> next = createPagedList();
            if (!emitter.isDisposed()) {
                emitter.onNext(next);
            }
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) {
                fetchExecutor.execute(this);
            }
        }

        @Override
        public void cancel() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
        }

        @SuppressWarnings("unchecked")
        private synchronized PagedList<Value> createPagedList() {
            // The first list always starts from a null key, because this stub offers no way to set
            // an initial key. The library's builder takes one through setInitialLoadKey.
            Key initialKey = list != null ? (Key) list.getLastKey() : null;
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            return list;
        }
    }
}
