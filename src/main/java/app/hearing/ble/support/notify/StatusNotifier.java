package app.hearing.ble.support.notify;

/**
 * Told by the hearing-aid manager about scanning: a scan result arrived, scanning stopped.
 */
public interface StatusNotifier {
    StatusNotifier NO_OP = new StatusNotifier() {
        @Override
        public void notifyChanged() {
        }

        @Override
        public void onStop() {
        }
    };

    void notifyChanged();

    void onStop();
}
