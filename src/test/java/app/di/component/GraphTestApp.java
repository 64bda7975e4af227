package app.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import injection.ActivityInjectorProvider;
import injection.Injector;

/** Test application whose injector is the app's graph (as App's is; App itself comes with the start). */
public class GraphTestApp extends Application implements HasAndroidInjector, ActivityInjectorProvider {
    private AppGraph graph;

    public AppGraph graph() {
        if (graph == null) {
            graph = new AppGraph(this) {
            };
        }
        return graph;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return graph().dispatcher();
    }

    /** The injector of the project's injection.support.InjectingActivity screens (as App's). */
    @Override
    public Injector<android.app.Activity> activityInjector() {
        return activity -> graph().dispatcher().inject(activity);
    }

    /** The Authorization header of a user signed in with the sign-in stand-in (an unsigned JWT whose oid names the user). */
    public static okhttp3.Interceptor signedIn(String user) {
        java.util.Base64.Encoder encoder = java.util.Base64.getUrlEncoder().withoutPadding();
        String token = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"oid\":\"" + user + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
        return chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
