/*
 * Builds fixed demo data from resources in one constructor: a DemoHearingAid and the list of
 * program entries it offers. Program templates are gathered first, with their boostable and
 * lorranor settings taken from FeatureFlags. Each template is then turned into a ProgramEntry
 * whose name is resolved from its string resource. The Context is used only during construction
 * and is not stored.
 */
package app.hearingaid;

import android.content.Context;

import app.config.FeatureFlags;
import app.pairing3.ProgramEntry;

import com.telvotro.ble.domain.AudiologicalStyle;
import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;
import com.weldefen.remotecontrol.R;

import g0.j.b.g;

import java.util.ArrayList;
import java.util.List;

public final class DemoHearingAidSetup {
    public final DemoHearingAid demoHearingAid;
    public final List<ProgramEntry> programs;

    public DemoHearingAidSetup(Context context) {
        g.d(context, "context");
        String modelName = context.getString(R.string.demo_norvero_model);
        g.a(modelName, "context.getString(R.string.demo_norvero_model)");
        AudiologicalStyle audiologicalStyle = AudiologicalStyle.MINI_RITE;
        String userName = context.getString(R.string.demo_norvero_username_sample);
        g.a(userName, "context.getString(R.stri\u2026ringaids_username_sample)");
        // Base "neptune", MINI_RITE style and no telecoil are fixed here, and 468 and 63 are
        // passed as modelId and baseColorId.
        this.demoHearingAid = new DemoHearingAid(modelName, "neptune", audiologicalStyle, false, 468, 63, userName);
        ArrayList templates = new ArrayList();
        ProgramInfoCharacteristic.ProgramCategory generalCategory = ProgramInfoCharacteristic.ProgramCategory.DEFAULT;
        Boolean welneLorSupported = FeatureFlags.isWelneLorSupported;
        g.a(welneLorSupported, "BuildConfig.IS_SOUND_BOOSTER_SUPPORTED");
        // The general program, id 0, is always added and never marked lorranor; its boostable
        // value is isWelneLorSupported joined by && with the negated g.a result on two fixed
        // literals.
        templates.add(new ProgramTemplate(0, R.string.demo_program_general, generalCategory, false, welneLorSupported.booleanValue() && !g.a("brandAltus", (Object) "oemCumulus")));
        Boolean lorranorSupported = FeatureFlags.isLorranorSupported;
        g.a(lorranorSupported, "BuildConfig.IS_LORRANOR_SUPPORTED");
        // The lorranor program, id 1, is added only when lorranor support is on. It is the only
        // template marked as lorranor.
        if (lorranorSupported.booleanValue()) {
            ProgramInfoCharacteristic.ProgramCategory lorranorCategory = ProgramInfoCharacteristic.ProgramCategory.DEFAULT;
            Boolean boosterSupported = FeatureFlags.isWelneLorSupported;
            g.a(boosterSupported, "BuildConfig.IS_SOUND_BOOSTER_SUPPORTED");
            // Same boostable rule as the general program, so both change together when
            // isWelneLorSupported changes.
            templates.add(new ProgramTemplate(1, R.string.demo_program_lorranor, lorranorCategory, true, boosterSupported.booleanValue() && !g.a("brandAltus", (Object) "oemCumulus")));
        }
        ProgramInfoCharacteristic.ProgramCategory tvCategory = ProgramInfoCharacteristic.ProgramCategory.TELEVISION_STREAMER;
        // Streamer programs are never boostable. Ids skip 3 and 4, so an id is not a list
        // position: with lorranor on the ids are 0, 1, 2, 5, and with it off they are 0, 2, 5.
        templates.add(new ProgramTemplate(2, R.string.demo_program_tvstreamer, tvCategory, false, false));
        ProgramInfoCharacteristic.ProgramCategory streamerCategory = ProgramInfoCharacteristic.ProgramCategory.GENERIC_STREAMER;
        templates.add(new ProgramTemplate(5, R.string.demo_program_remotemic, streamerCategory, false, false));
        // Entries keep template order: general, lorranor when present, TV streamer, remote mic.
        // With the flags as shown, lorranor support is true and the list holds four entries.
        ArrayList entries = new ArrayList(e0.b.b0.i.b.a((Iterable) templates, 10));
        for (ProgramTemplate programTemplate : (ArrayList<ProgramTemplate>) templates) {
            if (programTemplate != null) {
                g.d(context, "context");
                // Name resources are turned into text only here, so each entry holds the string
                // from the given Context's resources.
                entries.add(new ProgramEntry(programTemplate.id, context.getString(programTemplate.nameResId), programTemplate.category, programTemplate.lorranor, programTemplate.boostable));
            } else {
                throw null;
            }
        }
        this.programs = entries;
    }
}
