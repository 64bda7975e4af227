/*
 * Supplies zero or more settings rows; LorranorItemSource recomputes its list on every call.
 */
package settings.navigation;

import java.util.List;

public interface SettingItemSource {
    List<SettingItem> getItems();
}
