// Stand-in: l0.a.a.a is a shortened (ProGuard) library name that no mapping identifies (in mapping A l0 is org:
// l0.b is org.reactivestreams). Its one use in the project, app.ui.helpers.Helpers.sumWithOffsets, reads an int from
// a(); that is all its callers show, so it is an interface with that member.
package l0.a.a;

public interface a {
    int a();
}
