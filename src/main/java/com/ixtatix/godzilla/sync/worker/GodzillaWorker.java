package com.ixtatix.godzilla.sync.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.scheduling.SchedulersProvider;
import app.sync.SyncUseCase;
import app.sync.worker.WorkerCallable;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;

/**
 * The background upload of stored analytics events: WorkManager runs it as the periodic unique work
 * "analyticsBackgroundWorker" (EnqueuePeriodicSync), created by GodzillaWorkerFactory. Each run is
 * one SyncUseCase round (WorkerCallable: send the permitted events, delete what was sent or
 * expired) on the io scheduler, waited for on WorkManager's worker thread; the work succeeds when
 * the round ends and fails when it errs.
 */
public class GodzillaWorker extends Worker {
    public final SyncUseCase publisherEngine;
    public final SchedulersProvider schedulersProvider;

    public GodzillaWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams,
                          SyncUseCase publisherEngine, SchedulersProvider schedulersProvider) {
        super(appContext, workerParams);
        this.publisherEngine = publisherEngine;
        this.schedulersProvider = schedulersProvider;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Result doWork() {
        Callable<MaybeSource<Object>> round = (Callable<MaybeSource<Object>>) (Callable<?>) new WorkerCallable<Object>(this);
        try {
            Maybe.defer(round).subscribeOn(this.schedulersProvider.io()).blockingGet();
            return Result.success();
        } catch (RuntimeException error) {
            return Result.failure();
        }
    }
}
