/*
 * Wraps one HearingAidFragment, given at construction and kept in a public final field, with no
 * further behaviour.
 */
package app.hearingaid.details;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment;

import g0.j.b.g;

public final class HearingAidFragmentHolder {
    public final HearingAidFragment fragment;

    public HearingAidFragmentHolder(HearingAidFragment fragment) {
        g.d(fragment, "fragment");
        this.fragment = fragment;
    }
}
