/*
 * Contract for anything able to open the streaming-device list.
 */
package app.sysazo.list.navigation;

public interface ListNavigator {

    public abstract void showList();
}
