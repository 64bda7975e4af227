/*
 * Reduces activity results and permission results to one callback shape,
 * resultCallback(requestCode, success), which callers assign before results arrive. While it is
 * null, results are only written into a text line and then dropped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import g0.j.b.Intrinsics;

import java.util.NoSuchElementException;

public final class ActivityResultDispatcher {
    /**
     * Public and mutable, and read afresh on every event, so reassigning it redirects later
     * results.
     */
    public Function2<? super Integer, ? super Boolean, Unit> resultCallback;

    public final void onActivityResult(int requestCode, int resultCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityResult(): requestcode: ");
        sb.append(requestCode);
        sb.append(", resultcode: ");
        sb.append(resultCode);
        Intrinsics.d(sb.toString(), "message");
        Function2<? super Integer, ? super Boolean, Unit> callback = this.resultCallback;
        if (callback != null) {
            // resultCode -1 is Activity.RESULT_OK and maps to true; any other code, such as 0 for
            // RESULT_CANCELED, maps to false.
            Unit unit = callback.invoke(Integer.valueOf(requestCode), Boolean.valueOf(resultCode == -1));
        }
    }

    public final void onPermissionResult(int requestCode, int[] grantResults) {
        Intrinsics.d(grantResults, "grantResults");
        boolean granted = true;
        // An empty grantResults array skips the callback entirely and goes to the final line
        // instead.
        if (grantResults.length != 0) {
            Intrinsics.c(grantResults, "$this$first");
            if (grantResults.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            int grantResult = grantResults[0];
            StringBuilder sb = new StringBuilder();
            sb.append("onPermissionResult(): requestCode: ");
            sb.append(requestCode);
            sb.append(", resultcode: ");
            sb.append(grantResult);
            Intrinsics.d(sb.toString(), "message");
            Function2<? super Integer, ? super Boolean, Unit> callback = this.resultCallback;
            if (callback != null) {
                // Only the first entry decides: 0 is PackageManager.PERMISSION_GRANTED and gives
                // true, and any other value, such as -1, gives false. Later entries for other
                // permissions are ignored.
                if (grantResult != 0) {
                    granted = false;
                }
                Unit unit = callback.invoke(Integer.valueOf(requestCode), Boolean.valueOf(granted));
                // Both returns keep the empty-array line from running when the array is non-empty.
                return;
            }
            return;
        }
        Intrinsics.d("onPermissionResult(): grantResults IS EMPTY", "error");
    }
}
