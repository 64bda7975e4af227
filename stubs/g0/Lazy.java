// Stand-in: half-renamed name of kotlin.Lazy (see g0.c); wraps the kotlin.Lazy that kotlin.LazyKt.lazy makes. Also a
// p0.d_2 (kotlin.Lazy of the second shortening).
package g0;

public interface Lazy<T> extends c_2<T>, p0.d_2<T> {
    static <T> Lazy<T> of(final kotlin.Lazy<T> lazy) {
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
