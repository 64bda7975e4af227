/*
 * Seeds a stored hearing-aid pair and its tinnitus-sound programs, then opens the overview screen
 * as the navigation graph's start destination and checks the rendered rows. storeDetails writes
 * each side's model, style and serial number into the "hearing_aids_data" preferences under a side
 * prefix. storeProgram inserts a program and, when favourites are given, links them to it by a
 * serial_program key. All writes finish before the screen is opened, and the test then reads the
 * program rows by adapter position.
 */
package com.ixtatix.remotecontrol.presentation.settings.lorranorOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.GraphTestApp;
import app.hearingaid2.BandAttenuationEntity;
import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDao;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.repository.lorranor.FavouriteType;
import com.weldefen.remotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings' tinnitus-sound overview (hearing-care professional's view), injected from the
 * application graph, lists the stored pair's programs by id: a program with the professional's
 * favourites shows its modulation and the left/right low/mid/high levels in dB, a program without
 * them shows only its name (the "no favourites" text).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class LorranorOverviewScreenTest {

    private static void storeDetails(Context context, String side, String serialNumber) {
        // apply() writes to disk later but updates the in-memory preferences at once, so the
        // screen sees these values. Each key is the side prefix plus a field name, e.g.
        // "left_serial_number" = "L-100".
        context.getSharedPreferences("hearing_aids_data", Context.MODE_PRIVATE).edit()
                .putString(side + "model", "Model X").putString(side + "style", "RIC")
                .putString(side + "serial_number", serialNumber).putString(side + "program_types", "")
                .apply();
    }

    private static void storeProgram(LorranorDao dao, String serialNumber, int programId, String name,
                                     LorranorFavourites defaults) {
        // The key joins serial number and program id with "_", e.g. "L-100_1"; the same key also
        // links the favourite to this device.
        String deviceKey = serialNumber + "_" + programId;
        dao.insertDevice(new LorranorDevice(serialNumber, programId, name, deviceKey));
        // Null defaults store the program without a favourite, which the overview shows as the
        // no-favourites text.
        if (defaults != null) {
            long favouriteId = dao.insertFavourite(defaults);
            dao.insertFavouriteDeviceJoin(new FavouriteDeviceJoin(deviceKey, favouriteId));
        }
    }

    private static LorranorFavourites defaults(Side side, int volume, BandAttenuationEntity bands) {
        // Every favourite built here is a DEFAULT one with MILD modulation; only side, volume and
        // band attenuations vary.
        return new LorranorFavourites("DEFAULT", volume, false, side, bands, true, NoiseVariantModulationEntity.MILD,
                FavouriteType.DEFAULT, 0L, 0L);
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsTheProfessionalsLevelsPerSideAndProgramsWithoutFavourites() throws Exception {
        GraphTestApp app = (GraphTestApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        storeDetails(app, "left_", "L-100");
        storeDetails(app, "right_", "R-200");
        LorranorDao dao = app.graph().pairing().favouritesDatabase().lorranorDao();
        // program 2 has no favourites on either side; program 1 has the professional's on both (Room: off the main thread)
        Thread writer = new Thread(() -> {
            // Program 2 is inserted before program 1, so the sorted order checked below cannot
            // come from insertion order.
            storeProgram(dao, "L-100", 2, "Music", null);
            storeProgram(dao, "R-200", 2, "Music", null);
            storeProgram(dao, "L-100", 1, "Tinnitus", defaults(Side.LEFT, 4, new BandAttenuationEntity(3, 0, 8)));
            storeProgram(dao, "R-200", 1, "Tinnitus", defaults(Side.RIGHT, 2, new BandAttenuationEntity(0, 5, 1)));
        });
        writer.start();
        // join returns only after all four programs are stored, so the screen opened next finds
        // them.
        writer.join();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // Starting the graph at the overview opens it without the settings path that leads to it.
        graph.setStartDestination(R.id.lorranorOverviewFragment);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment overview = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(overview instanceof LorranorOverviewFragment);
        RecyclerView list = overview.requireView().findViewById(R.id.lorranorOverviewRecyclerView);
        // The list fills asynchronously, so the main looper is idled until 3 items or 10 s have
        // passed; on a timeout the count assertion below fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Layout creates the view holders; without it findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // introduction, then the programs sorted by id
        assertEquals(3, list.getAdapter().getItemCount());

        View tinnitus = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tinnitus", text(tinnitus, R.id.lorranorOverviewProgramName));
        assertEquals(activity.getString(R.string.lorranor_modulationhcpview_header_modulation) + ": "
                + activity.getString(R.string.lorranor_modulationhcpview_text_mild), text(tinnitus, R.id.lorranorOverviewModulation));
        // level = volume steps of 1.5 dB less the band's attenuation
        assertEquals("3 dB", text(tinnitus, R.id.lorranorOverviewFrequencyLowLeft));
        // Left: volume 4 × 1.5 = 6 dB, less bands 3, 0, 8 gives 3, 6, −2 dB. Right: volume 2 × 1.5
        // = 3 dB, less 0, 5, 1 gives 3, −2, 2 dB.
        assertEquals("3 dB", text(tinnitus, R.id.lorranorOverviewFrequencyLowRight));
        assertEquals("6 dB", text(tinnitus, R.id.lorranorOverviewFrequencyMidLeft));
        assertEquals("-2 dB", text(tinnitus, R.id.lorranorOverviewFrequencyMidRight));
        assertEquals("-2 dB", text(tinnitus, R.id.lorranorOverviewFrequencyHighLeft));
        assertEquals("2 dB", text(tinnitus, R.id.lorranorOverviewFrequencyHighRight));
        // With favourites present, the no-favourites text is hidden.
        assertEquals(View.GONE, tinnitus.findViewById(R.id.lorranorOverviewNoFavourites).getVisibility());

        View music = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Music", text(music, R.id.lorranorOverviewProgramName));
        // A program without favourites shows its name and the no-favourites text and hides its
        // data cell.
        assertEquals(View.VISIBLE, music.findViewById(R.id.lorranorOverviewNoFavourites).getVisibility());
        assertEquals(View.GONE, music.findViewById(R.id.lorranorOverviewDataCell).getVisibility());
    }
}
