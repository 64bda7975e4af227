package app.lorranor.di;

import app.lorranor.advanced.LorranorAdvancedOptionsSheet;

/**
 * This interface and its Builder both take LorranorAdvancedOptionsSheet; change them together.
 */
public interface LorranorFragmentSubcomponent extends d0.a.a<LorranorAdvancedOptionsSheet> {

    public interface Builder extends d0.a.a.b<LorranorAdvancedOptionsSheet> {
    }
}
