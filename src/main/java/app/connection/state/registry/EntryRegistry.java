/*
 * Maps MacAddress keys to TaggedBytes in insertion order, plus a list-complete flag that starts
 * false.
 */
package app.connection.state.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import c.i.a.mac.MacAddress;

public class EntryRegistry {
    public Map<MacAddress, TaggedBytes> entries;
    public boolean listComplete;

    public EntryRegistry() {
        this.entries = new LinkedHashMap<>();
        this.listComplete = false;

    }
}
