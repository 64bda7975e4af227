// Stand-in: kotlin.jvm.internal.PropertyReference1Impl under the second shortening (mapping B): the metadata of a
// delegated property; also a p0.u.i (KProperty).
package p0.r.c;

import kotlin.reflect.KDeclarationContainer;

public class p extends kotlin.jvm.internal.PropertyReference1Impl implements p0.u.i {
    public p(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
