package com.ixtatix.remotecontrol.presentation.remoteControl.programChange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hearingaid.HearingAidProgram;
import app.programchange.ProgramChangeLayoutListener;
import app.programchange.ProgramItem;
import app.programchange.ProgramPickerAdapter;

import com.weldefen.remotecontrol.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The program picker of the remote control: a horizontal list of the hearing aids' programs with
 * the active one selected and its name below. A tap on another program is handed to
 * onActiveProgramChangedByUser; the picker itself changes only when the active program is set.
 */
public abstract class ProgramChangeViewBase extends FrameLayout {
    public final RecyclerView recyclerView;
    public final TextView programChangeProgramNameView;
    public final ProgramPickerAdapter programPickerAdapter;
    /** Called with the program the user picked (not for the program that is already active). */
    public Function1<? super HearingAidProgram, Unit> onActiveProgramChangedByUser;
    private final List<HearingAidProgram> programs = new ArrayList<>();
    private HearingAidProgram activeProgram = HearingAidProgram.DEFAULT;

    public ProgramChangeViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_program_change, this, true);
        recyclerView = findViewById(R.id.programPickerList);
        programChangeProgramNameView = findViewById(R.id.programChangeProgramNameView);
        programPickerAdapter = new ProgramPickerAdapter(new g0.j.a.l<Integer, Unit>() {
            @Override
            public Unit invoke(Integer programId) {
                onProgramClicked(programId);
                return Unit.INSTANCE;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(programPickerAdapter);
        getViewTreeObserver().addOnGlobalLayoutListener(new ProgramChangeLayoutListener(this, this));
    }

    /** Width of one program icon with its margins; the list is padded so the first and last can be centred. */
    public abstract int getProgramItemWidth();

    public static RecyclerView getRecyclerView(ProgramChangeViewBase view) {
        return view.recyclerView;
    }

    /** Shows these programs in the picker, in their order. */
    public void setPrograms(List<HearingAidProgram> newPrograms) {
        programs.clear();
        programs.addAll(newPrograms);
        programPickerAdapter.programs.clear();
        for (HearingAidProgram program : newPrograms) {
            programPickerAdapter.programs.add(new ProgramItem(program.programType, program.id, program.name));
        }
        programPickerAdapter.notifyDataSetChanged();
        refreshActiveProgram();
    }

    public HearingAidProgram getActiveProgram() {
        return activeProgram;
    }

    public void setActiveProgram(HearingAidProgram program) {
        activeProgram = program;
        refreshActiveProgram();
    }

    /** Selects the active program in the picker, scrolls to it and shows its name. */
    public void refreshActiveProgram() {
        if (programPickerAdapter.selectedProgramId != activeProgram.id) {
            programPickerAdapter.previousProgramId = programPickerAdapter.selectedProgramId;
            programPickerAdapter.selectedProgramId = activeProgram.id;
        }
        programPickerAdapter.notifyDataSetChanged();
        int position = programPickerAdapter.getSelectedPosition();
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
        programChangeProgramNameView.setText(activeProgram.name);
    }

    /** While the two aids run different programs, the selected program blinks. */
    public void setProgramsDesynchronized(boolean desynchronized) {
        if (programPickerAdapter.blinking != desynchronized) {
            programPickerAdapter.blinking = desynchronized;
            programPickerAdapter.notifyDataSetChanged();
        }
    }

    private void onProgramClicked(int programId) {
        if (!programPickerAdapter.enabled || programId == activeProgram.id) {
            return;
        }
        for (HearingAidProgram program : programs) {
            if (program.id == programId) {
                if (onActiveProgramChangedByUser != null) {
                    onActiveProgramChangedByUser.invoke(program);
                }
                return;
            }
        }
    }
}
