// Stand-in: shortened name of io.reactivex.schedulers.Schedulers, whose static fields R8 read directly:
// b_3 = Schedulers.computation(), c = Schedulers.io(). The alias e0.b.g0.Schedulers extends it.
package e0.b.g0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a {
    public static final Scheduler b_3 = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();

    protected a() {
    }
}
