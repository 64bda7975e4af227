/*
 * Supplies a paged list of fixed sample log entries for demo mode. Each create call on the factory
 * builds a new LogDataSource with eleven entries stamped at its creation time. Pages are served by
 * slicing that list, with page keys 0, 1, 2 and so on.
 */
package app.ifttt3;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import g0.j.b.g;

import java.util.List;

public final class LogDataSourceHolder {
    public final LogDataSourceFactory factory = new LogDataSourceFactory();

    public static final class LogDataSourceFactory extends DataSource.Factory<Integer, IftttNotificationLog> {
        @Override
        public final DataSource<Integer, IftttNotificationLog> create() {
            return new LogDataSource();
        }
    }

    public static final class LogDataSource extends PageKeyedDataSource<Integer, IftttNotificationLog> {
        public final List<IftttNotificationLog> logs = e0.b.b0.i.b.f(new IftttNotificationLog[]{new IftttNotificationLog(System.currentTimeMillis(), "Volume changed to 1 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume changed to 2 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Program changed to P1 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume changed to 3 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume changed to 4 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Program changed to P2 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume changed to 5 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Program changed to P3 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume increased by 1 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume decreased by 1 via IFTTT", null, 4), new IftttNotificationLog(System.currentTimeMillis(), "Volume changed to 6 via IFTTT", null, 4)});

        @Override
        public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, IftttNotificationLog> callback) {
            g.d(params, "params");
            g.d(callback, "callback");
            // The key is the page index. With requestedLoadSize 5, key 1 gives offset 5 and items
            // 5 to 9, with next key 2 because 11 exceeds 10. Key 2 gives item 10 alone and a null
            // next key, which ends paging.
            int offset = params.requestedLoadSize * ((Number) params.key).intValue();
            callback.onResult(this.logs.subList(offset, Math.min(params.requestedLoadSize + offset, this.logs.size())), this.logs.size() > offset + params.requestedLoadSize ? Integer.valueOf(((Number) params.key).intValue() + 1) : null);
        }

        @Override
        public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, IftttNotificationLog> callback) {
            // Delivers nothing, because loadInitial passes no previous key, so earlier pages are
            // never requested.
            g.d(params, "params");
            g.d(callback, "callback");
        }

        @Override
        public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, IftttNotificationLog> callback) {
            g.d(params, "params");
            g.d(callback, "callback");
            // Returns the first page at position 0 with a total count of 11. E.g.
            // requestedLoadSize 5 gives items 0 to 4 and next key 1, while 20 gives all eleven and
            // a null next key.
            callback.onResult(this.logs.subList(0, Math.min(this.logs.size(), params.requestedLoadSize)), 0, this.logs.size(), null, this.logs.size() > params.requestedLoadSize ? 1 : null);
        }
    }
}
