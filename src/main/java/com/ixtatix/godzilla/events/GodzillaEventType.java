package com.ixtatix.godzilla.events;

/**
 * The kind of consent an analytics event is stored under: data-logging consent (ANONYMOUS), hearing
 * fitness, questionnaires and VelnoMex. The id is what the godzilla_events table stores in its
 * GodzillaEventType column (EventDaoImpl binds and decodes it), so the ids must stay stable.
 */
public enum GodzillaEventType {
    ANONYMOUS(1),
    HEARING_FITNESS(2),
    QUESTIONNAIRE(3),
    VELNOMEX(4);

    public final int id;

    GodzillaEventType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
