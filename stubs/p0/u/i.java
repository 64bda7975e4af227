// Stand-in: kotlin.reflect.KProperty under the second shortening (mapping B); p0.r.c.p implements it.
package p0.u;

public interface i<V> extends kotlin.reflect.KProperty<V> {
}
