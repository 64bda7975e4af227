package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtatix.datalocation.DataLocationActivity;
import com.ixtatix.datalocation.StartMigrationLambda1;
import com.ixtatix.domain.datalocation.CountryCode;

/**
 * The remote control's way to the data-location transfer: when the user's data must move to
 * another data location, the transfer screen is opened with the country to migrate to.
 */
public final class DataLocationTransferNavigator {
    public final Activity activity;

    public DataLocationTransferNavigator(Activity activity) {
        this.activity = activity;
    }

    public void navigateToDataLocationTransfer(CountryCode countryCode) {
        Bundle extras = new Bundle();
        new StartMigrationLambda1(countryCode).invoke(extras);
        Intent intent = new Intent(activity, DataLocationActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
