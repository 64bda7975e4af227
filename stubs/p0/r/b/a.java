// Stand-in: kotlin.jvm.functions.Function0 under the second shortening (mapping B); implementers define invoke().
package p0.r.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
