package app.addon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The add-ons of one step. It is enabled once it holds an add-on, and only then is the step's
 * system integration applied.
 */
public class AddonProcessor {
    /**
     * Add-ons stay in the order added and duplicates are kept, so a kind added twice is applied
     * twice.
     */
    private final List addons = new ArrayList();

    public void addAddon(Addon addon) {
        addons.add(addon);
    }

    public boolean isEnabled() {
        return !addons.isEmpty();
    }

    /**
     * This is a read-only view: callers see later additions but cannot change the list.
     */
    public List getAddons() {
        return Collections.unmodifiableList(addons);
    }
}
