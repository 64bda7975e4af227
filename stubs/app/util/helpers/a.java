// Stand-in: app.util.helpers.a is the project's other name of the R8 merge class c.h.a.b.e.m.m.a (dagger
// Preconditions/AndroidInjection and app helpers); all members are in c.h.a.b.e.m.m.a.
package app.util.helpers;

public final class a extends c.h.a.b.e.m.m.a {
    private a() {
    }
}
