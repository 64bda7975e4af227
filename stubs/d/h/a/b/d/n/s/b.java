// Stand-in: d.h.a.b.d.n.s.b is the second shortening's (mapping B) name of the R8 merge class c.h.a.b.e.m.m.a
// (its callers use c(Activity) = AndroidInjection.inject and a(View, long, Function0, int) = the debounced click
// listener, the same members under the same letters); all members are in c.h.a.b.e.m.m.a.
package d.h.a.b.d.n.s;

public final class b extends c.h.a.b.e.m.m.a {
    private b() {
    }
}
