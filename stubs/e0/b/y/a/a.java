// Stand-in: shortened name of io.reactivex.android.schedulers.AndroidSchedulers; a_4 = mainThread().
package e0.b.y.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    public static final Scheduler a_4 = AndroidSchedulers.mainThread();

    private a() {
    }
}
