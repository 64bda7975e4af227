/*
 * Holds one Gson instance, which EventDaoImpl uses for the OtherDevices column.
 */
package app.analytics.store;

import com.google.gson.Gson;

public final class GsonHolder {
    public final Gson gson = new Gson();
}
