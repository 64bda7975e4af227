/*
 * Turns a sync interval in seconds into a unique periodic WorkManager job and reports when that
 * job is running. It enqueues the work under a fixed name and asks WorkManager for the work infos
 * under that name. The first info is forwarded through a WorkStateForwarder into a processor. The
 * returned Flowable replays that processor and keeps only RUNNING states.
 */
package app.godzilla.sync;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixtatix.godzilla.sync.WorkStateForwarder;
import com.ixtatix.godzilla.sync.worker.GodzillaWorker;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

public final class EnqueuePeriodicSync<T, R> implements Function<Long, Flowable<WorkInfo.State>> {
    public final SyncContext syncHost;

    public EnqueuePeriodicSync(SyncContext syncContext) {
        this.syncHost = syncContext;
    }

    @Override
    public Flowable<WorkInfo.State> apply(Long it) {
        PublishProcessor<WorkInfo.State> workResultSubject;
        ListenableFuture<java.util.List<WorkInfo>> workInfo;
        WorkStateForwarder workStateListener;
        Long timeInterval = it;
        SyncContext syncContext = this.syncHost;
        long longValue = timeInterval.longValue();
        workResultSubject = PublishProcessor.create();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // WorkManager raises periods below its 15-minute minimum, so an interval of 60 becomes 900
        // seconds.
        WorkRequest build = new PeriodicWorkRequest.Builder(GodzillaWorker.class, longValue, TimeUnit.SECONDS).setConstraints(constraints).build();
        PeriodicWorkRequest work = (PeriodicWorkRequest) build;
        // Under KEEP, a call made while work of this name exists leaves the old schedule in place,
        // so a new interval takes effect only after that work is cancelled.
        syncContext.workManager().enqueueUniquePeriodicWork("analyticsBackgroundWorker", ExistingPeriodicWorkPolicy.KEEP, work);
        // Watched by the unique name: under KEEP an existing work keeps its own id, not this request's.
        workInfo = syncContext.workManager().getWorkInfosForUniqueWork("analyticsBackgroundWorker");
        // The work's state is pushed into the subject once the future completes.
        workStateListener = new WorkStateForwarder(workResultSubject);
        final WorkStateForwarder forwarder = workStateListener;
        kotlin.jvm.functions.Function1<java.util.List<WorkInfo>, kotlin.Unit> firstWork = infos -> {
            // An empty list forwards null instead of a WorkInfo.
            forwarder.invoke(infos.isEmpty() ? null : infos.get(0));
            return kotlin.Unit.INSTANCE;
        };
        // autoConnect(0) subscribes to the processor at once, before the listener is added below.
        // Runnable::run runs the listener on the completing thread, or right inside addListener if
        // the future is already done. Without this early connection, a state pushed that soon
        // would be lost.
        final Flowable<WorkInfo.State> replayedStates = workResultSubject.replay(1).autoConnect(0);
        workInfo.addListener(new ListenableCallbackRunner(workInfo, firstWork), Runnable::run);
        // The latest state is replayed, so a subscriber also sees a state pushed before it
        // subscribes.
        Flowable<WorkInfo.State> runningStates = replayedStates.filter(RunningStateFilter.instance);
        return runningStates;
    }
}
