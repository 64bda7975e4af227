/*
 * Static construction steps for the consent objects: SharedPreferences from a Context, storage
 * around them, a repository around the storage, and a model from the repository plus a
 * SchedulersProvider. The model is then exposed as both reader and state changer. Each create
 * method returns a new object on every call. The factory classes call these methods, so any
 * sharing depends on what their providers return.
 */
package app.consent.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.consent.DataLoggingConsentModel;
import app.consent.DataLoggingConsentReader;
import app.consent.DataLoggingConsentRepository;
import app.consent.DataLoggingConsentStateChanger;
import app.consent.DataLoggingConsentStorage;
import app.scheduling.SchedulersProvider;

import g0.j.b.g;

public abstract class DataLoggingConsentModule {

    public static DataLoggingConsentStorage provideConsentStorage(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        return new DataLoggingConsentStorage(sharedPreferences);
    }

    public static DataLoggingConsentRepository provideConsentRepository(DataLoggingConsentStorage dataLoggingConsentStorage) {
        g.d(dataLoggingConsentStorage, "storage");
        return new DataLoggingConsentRepository(dataLoggingConsentStorage);
    }

    public static DataLoggingConsentModel provideConsentModel(DataLoggingConsentRepository dataLoggingConsentRepository, SchedulersProvider schedulersProvider) {
        g.d(dataLoggingConsentRepository, "dataLoggingConsentRepository");
        g.d(schedulersProvider,"schedulersProvider");
        return new DataLoggingConsentModel(dataLoggingConsentRepository,schedulersProvider);
    }

    /**
     * Hands back the argument itself, typed as the narrower interface, without a wrapper;
     * provideConsentStateChanger does the same for the changer type.
     */
    public static DataLoggingConsentReader provideConsentReader(DataLoggingConsentModel dataLoggingConsentModel) {
        g.d(dataLoggingConsentModel, "model");
        return dataLoggingConsentModel;
    }

    public static DataLoggingConsentStateChanger provideConsentStateChanger(DataLoggingConsentModel dataLoggingConsentModel) {
        g.d(dataLoggingConsentModel, "model");
        return dataLoggingConsentModel;
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        g.d(context, "context");
        // Android returns the same SharedPreferences object for the same file name, so every
        // storage made from these calls shares one file. MODE_PRIVATE limits the file to the
        // calling app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_logging_consent_shared_preference", Context.MODE_PRIVATE);
        g.a((Object) sharedPreferences, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
