/*
 * Callback receiving the remove outcome when the result dialog is dismissed.
 */
package app.sysazo.removeresult;

public interface RemoveSdResultListener {

    public abstract void onResult(boolean succeeded);
}
