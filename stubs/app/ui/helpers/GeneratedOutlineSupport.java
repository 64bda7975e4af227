// Stand-in: app.ui.helpers.GeneratedOutlineSupport is the project's other name (R8's original one) of the outline
// class c.b.a.a.a; all members are in c.b.a.a.a.
package app.ui.helpers;

public final class GeneratedOutlineSupport extends c.b.a.a.a {
    private GeneratedOutlineSupport() {
    }
}
