/*
 * Exercises ProgramChangeView on its own with two programs, General active and TV second, and a
 * callback that records each program handed on. A tap on TV with the picker adapter not enabled
 * records nothing; after enabling the adapter and refreshing, the same tap records TV once. The
 * shown name still reads General, so the tap alone does not change it. tapIcon measures and lays
 * the view out before each tap so the RecyclerView has created the holder it looks up.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl.programChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.hearingaid.HearingAidProgram;
import app.programchange.ProgramViewHolder;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.remotecontrol.domain.models.ifttt.IftttProgramType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote control's program picker: a tap on another program's icon is handed to the screen
 * (which changes the program on the aids) only while the picker is enabled (hearing aids
 * connected); the shown name follows the active program, not the tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramChangeViewTest {

    @Test
    public void aTapOnAnotherProgramIsHandedOnOnlyWhileConnected() {
        Context context = ApplicationProvider.getApplicationContext();
        ProgramChangeView view = new ProgramChangeView(context);
        HearingAidProgram general = new HearingAidProgram(ProgramType.GENERAL, IftttProgramType.PROGRAM_1, 0, "General", false, false);
        HearingAidProgram tv = new HearingAidProgram(ProgramType.TV, IftttProgramType.PROGRAM_2, 2, "TV", false, false);
        List<HearingAidProgram> picked = new ArrayList<>();
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        view.onActiveProgramChangedByUser = program -> {
            picked.add(program);
            return Unit.INSTANCE;
        };
        view.setPrograms(Arrays.asList(general, tv));
        view.setActiveProgram(general);

        tapIcon(view, 1);
        assertTrue(picked.isEmpty());

        // The flag is set directly on the adapter and refreshActiveProgram is called before the
        // second tap.
        view.programPickerAdapter.enabled = true;
        view.refreshActiveProgram();
        tapIcon(view, 1);
        assertEquals(Collections.singletonList(tv), picked);
        assertEquals("General", view.programChangeProgramNameView.getText().toString());
    }

    /**
     * Without a measure and layout pass the RecyclerView would have bound no holders and the
     * lookup would return null; position 1 is TV, given the order passed to setPrograms.
     */
    private static void tapIcon(ProgramChangeView view, int position) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
        RecyclerView.ViewHolder holder = view.recyclerView.findViewHolderForAdapterPosition(position);
        ((ProgramViewHolder) holder).getProgramIconView().performClick();
    }
}
