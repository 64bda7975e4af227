package app.godzilla.sync;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixtatix.godzilla.sync.WorkStateListener;
import com.ixtatix.godzilla.sync.worker.GodzillaWorker;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the background worker at the configured interval and returns the states of that work,
 * keeping only RUNNING.
 */
public final class EnqueuePeriodicSync<T, R> implements Function<Long, Flowable<WorkInfo.State>> {
    public final SyncContext syncHost;

    public EnqueuePeriodicSync(SyncContext syncContext) {
        this.syncHost = syncContext;
    }

    @Override
    public Flowable<WorkInfo.State> apply(Long it) {
        PublishProcessor<WorkInfo.State> workResultSubject;
        ListenableFuture<WorkInfo> workInfo;
        WorkStateListener workStateListener;
        Long timeInterval = it;
        SyncContext syncContext = this.syncHost;
        long longValue = timeInterval.longValue();
        workResultSubject = new PublishProcessor<>();
        // The worker runs only while a connected network is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The interval is in seconds. WorkManager raises periodic intervals below 15 minutes to 15
        // minutes, so 60 becomes 900 seconds.
        WorkRequest build = new PeriodicWorkRequest.Builder(GodzillaWorker.class, longValue, TimeUnit.SECONDS).setConstraints(constraints).build();
        PeriodicWorkRequest work = (PeriodicWorkRequest) build;
        // Under KEEP, existing periodic work with this name is left in place and this request is
        // not enqueued.
        syncContext.workManager().enqueueUniquePeriodicWork("analyticsBackgroundWorker", ExistingPeriodicWorkPolicy.KEEP, work);
        workInfo = syncContext.workManager().getWorkInfoById(work.getId());
        // The work's state is pushed into the subject once the future completes.
        workStateListener = new WorkStateListener(workResultSubject);
        workInfo.addListener(new ListenableCallbackRunner(workInfo, workStateListener), Executors.newSingleThreadExecutor());
        // PublishProcessor does not replay, so a subscriber sees only states pushed after it
        // subscribes.
        Flowable<WorkInfo.State> runningStates = workResultSubject.a(RunningStateFilter.instance);
        return runningStates;
    }
}
