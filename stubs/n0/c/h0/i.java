// Stand-in: R8 merge class of the second shortening (mapping B) holding rxkotlin's
// io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source, onError, onSuccess/onComplete).
package n0.c.h0;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class i {
    private i() {
    }

    /** The handlers may be typed with the shortened kotlin.Unit (p0.m); their results are not used. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Disposable a(Single<T> source, Function1 onError, Function1 onSuccess) {
        return SubscribersKt.subscribeBy(source, (Function1<? super Throwable, Unit>) onError,
                (Function1<? super T, Unit>) onSuccess);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Disposable a(Completable source, Function1 onError, Function0 onComplete) {
        return SubscribersKt.subscribeBy(source, (Function1<? super Throwable, Unit>) onError,
                (Function0<Unit>) onComplete);
    }
}
