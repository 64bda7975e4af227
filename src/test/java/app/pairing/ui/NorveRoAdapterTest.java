/*
 * Exercises the pairing list adapter on its own, without a RecyclerView. Pairs are put straight
 * into the adapter, and selection is driven through selectItem or a holder's callback. Rows are
 * created and bound by hand through the adapter's view-holder methods. Every selection report the
 * adapter makes goes into a list, so each test can check both the adapter's own fields and the
 * exact sequence of booleans it reported.
 */
package app.pairing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ixtatix.domain.HearingAidPair;
import com.weldefen.remotecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pairing list: rows show each found pair with its pairing status, a tap selects the pair, and
 * the screen hears whether a pair that can be connected is selected.
 */
@RunWith(RobolectricTestRunner.class)
public class NorveRoAdapterTest {

    /**
     * Receives each boolean the adapter passes to its selection callback, in order; binding rows
     * adds nothing here, only selections do.
     */
    private final List<Boolean> selectionReports = new ArrayList<>();
    private NorveRoAdapter adapter;
    private FrameLayout parent;

    /**
     * Builds a pair with a random id: valid gives MATCHING_PAIR, otherwise MISSING_LEFT. The name
     * fills three string slots, valid two boolean slots and missingLeft one, and the remaining
     * flags are false.
     */
    private static HearingAidPair pair(String name, boolean valid, boolean missingLeft) {
        return new HearingAidPair(UUID.randomUUID(),
                valid ? HearingAidPair.Status.MATCHING_PAIR : HearingAidPair.Status.MISSING_LEFT,
                name, name, valid, false, false, missingLeft, false, valid, false, name);
    }

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        parent = new FrameLayout(context);
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        adapter = new NorveRoAdapter(isValid -> {
            selectionReports.add(isValid);
            return Unit.INSTANCE;
        });
    }

    /**
     * Creates a fresh holder with view type 0 and binds it to the given position, as RecyclerView
     * would when that row comes into view.
     */
    private HearingAidViewHolder bind(int position) {
        HearingAidViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowsShowTheNameAndPairingStatusAndMarkTheSelectedPair() {
        HearingAidPair ready = pair("Left and right", true, false);
        HearingAidPair waiting = pair("Right only", false, true);
        adapter.hearingAidPairs = Arrays.asList(ready, waiting);

        // The valid first row is selected before any binding, so its radio button must come up
        // checked; this call is also the source of the single true report asserted at the end.
        adapter.selectItem(0);

        HearingAidViewHolder first = bind(0);
        assertEquals("Left and right", ((TextView) first.item.findViewById(R.id.hearingAidListItemName)).getText().toString());
        assertEquals(first.getString(R.string.android_pairing_hearing_ready_to_pair),
                ((TextView) first.item.findViewById(R.id.hearingAidListItemStatus)).getText().toString());
        assertTrue(((RadioButton) first.item.findViewById(R.id.hearingAidListItemRadio)).isChecked());

        HearingAidViewHolder second = bind(1);
        assertEquals(second.getString(R.string.android_pairing_hearing_waiting_for_left),
                ((TextView) second.item.findViewById(R.id.hearingAidListItemStatus)).getText().toString());
        assertFalse(((RadioButton) second.item.findViewById(R.id.hearingAidListItemRadio)).isChecked());
        // The row of a pair that is not valid is disabled, so it cannot be tapped into selection.
        assertFalse(second.item.isEnabled());
        assertEquals(Arrays.asList(true), selectionReports);
    }

    @Test
    public void tappingARowSelectsItsPair() {
        HearingAidPair ready = pair("Pair A", true, false);
        HearingAidPair other = pair("Pair B", true, false);
        adapter.hearingAidPairs = Arrays.asList(ready, other);

        HearingAidViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Calls the holder's selection callback directly with position 1, as a tap on the second
        // row would, with no binding or layout involved.
        holder.onSelectionChanged.invoke(1);

        assertSame(other, adapter.selectedPair);
        // Selecting a valid pair turns selectionEnabled on.
        assertTrue(adapter.selectionEnabled);
    }

    @Test
    public void selectingAnInvalidPairOrNoRowReportsNothingToConnect() {
        HearingAidPair waiting = pair("Right only", false, true);
        adapter.hearingAidPairs = Arrays.asList(waiting);

        // Trace: the invalid row and then -1 (no row) each produce a false report and leave
        // selectedPair null, giving exactly two reports, both false.
        adapter.selectItem(0);
        adapter.selectItem(-1);

        assertNull(adapter.selectedPair);
        assertEquals(Arrays.asList(false, false), selectionReports);
    }
}
