/*
 * Runs GodzillaWorker once, synchronously through doWork, with the worker made by the analytics
 * graph's factory against the local backend. Each test builds a fresh AppGraph for the application
 * and sets the four permission suppliers so that only the first one grants. It then stores events
 * through the event store and checks what the backend's event hub received and what remains
 * stored. The worker parameters are built by hand, with empty input data, no tags, a run attempt
 * count of 1 and a single-thread executor.
 */
package com.ixtatix.godzilla.sync.worker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.analytics.store.GodzillaEventDatabaseEntity;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;

import backend.LocalBackend;

import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.events.GodzillaEventType;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The background upload of stored analytics events: the worker's round asks the capability
 * service for the event-hub settings address, gets the upload address there, posts the permitted
 * events as a Service Bus batch and deletes them locally (everything as the application graph
 * builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class GodzillaWorkerTest {

    /**
     * Builds a DEFAULT-priority entity stamped with the current time under installation id
     * install-worker-test. The event hub is later queried by that id.
     */
    private static GodzillaEventDatabaseEntity event(String id, GodzillaEventType type) {
        return new GodzillaEventDatabaseEntity(id, "ScreenEntered", new Date(), null, type, GodzillaEventPriority.DEFAULT,
                "1.0", "2", "RemoteControl", "2.5.0", "Android", "install-worker-test", "acme", "EU", "consent", "test",
                "machine", "B2C", "user", null, new ArrayList<>(), "{\"SessionId\":\"s-1\"}");
    }

    @Test
    public void aRoundUploadsThePermittedEventsAndDeletesThem() {
        Context context = ApplicationProvider.getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        // The empty anonymous subclass lets the graph be created directly from the application
        // context.
        AppGraph graph = new AppGraph((Application) context) {
        };
        AnalyticsUploadGraph analytics = graph.analytics();
        // the user gave the data-logging consent only
        analytics.setPermissions(() -> Single.just(true), () -> Single.just(false), () -> Single.just(false), () -> Single.just(false));
        // Two ANONYMOUS events and one HEARING_FITNESS event are stored; only the ANONYMOUS ones
        // fall under the granted permission.
        analytics.eventStore.insertEvent(event("logged-1", GodzillaEventType.ANONYMOUS)).blockingAwait();
        analytics.eventStore.insertEvent(event("logged-2", GodzillaEventType.ANONYMOUS)).blockingAwait();
        analytics.eventStore.insertEvent(event("fitness-1", GodzillaEventType.HEARING_FITNESS)).blockingAwait();
        // Counts are taken before the run because the shared backend may already hold events from
        // other tests, so the checks compare differences.
        int before = backend.eventHub.count("ScreenEntered");
        int beforeOfInstallation = backend.eventHub.events("install-worker-test").size();

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        GodzillaWorker worker = analytics.godzillaWorkerFactory().createWorker(context, GodzillaWorker.class.getName(), parameters);
        // doWork runs the whole upload round on the calling thread and returns its result.
        ListenableWorker.Result result = worker.doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // Both ANONYMOUS events arrived, counted both by event name and by installation id.
        assertEquals(before + 2, backend.eventHub.count("ScreenEntered"));
        assertEquals(beforeOfInstallation + 2, backend.eventHub.events("install-worker-test").size());
        // Only fitness-1 is left in the store. The read runs on the io scheduler and takes the
        // first of up to 10 results.
        assertEquals(Arrays.asList("fitness-1"), Arrays.asList(analytics.eventStore.getEvents(Arrays.asList(GodzillaEventType.values()),
                Arrays.asList(GodzillaEventPriority.values()), 10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().get(0).eventId));
        // The database the graph opened is closed at the end of the test.
        analytics.database.close();
    }

    @Test
    public void anEventWithAQuotedNameReachesTheEventHubAsStored() {
        Context context = ApplicationProvider.getApplicationContext();
        AppGraph graph = new AppGraph((Application) context) {
        };
        AnalyticsUploadGraph analytics = graph.analytics();
        analytics.setPermissions(() -> Single.just(true), () -> Single.just(false), () -> Single.just(false), () -> Single.just(false));
        // The stored property JSON holds a ScreenName whose value contains escaped double quotes.
        analytics.eventStore.insertEvent(new GodzillaEventDatabaseEntity("named-1", "ScreenEntered", new Date(), null,
                GodzillaEventType.ANONYMOUS, GodzillaEventPriority.DEFAULT, "1.0", "2", "RemoteControl", "2.5.0", "Android",
                "install-worker-quote", "acme", "EU", "consent", "test", "machine", "B2C", "user", null, new ArrayList<>(),
                "{\"ScreenName\":\"Program \\\"TV\\\"\"}")).blockingAwait();

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        ListenableWorker.Result result = analytics.godzillaWorkerFactory()
                .createWorker(context, GodzillaWorker.class.getName(), parameters).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // The event hub must give back the value with its quotes as plain text, so the JSON was
        // neither escaped twice nor broken on upload.
        assertEquals("Program \"TV\"", LocalBackend.shared().eventHub.events("install-worker-quote").get(0)
                .getAsJsonObject("Properties").get("ScreenName").getAsString());
        analytics.database.close();
    }
}
