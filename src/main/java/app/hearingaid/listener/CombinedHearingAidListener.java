package app.hearingaid.listener;

/**
 * One type covering all five listener interfaces. HearingAid keeps exactly one as userListener.
 */
public interface CombinedHearingAidListener extends
        HearingAidStateListener,
        HearingAidEventListener,
        HearingAidAttributeListener,
        ModulationListener,
        ConnectionCallbacks {
}
