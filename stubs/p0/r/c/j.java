// Stand-in: kotlin.jvm.internal.Lambda under the second shortening (mapping B): the base of the compiled lambdas.
package p0.r.c;

public abstract class j<R> extends kotlin.jvm.internal.Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
