package app.ui;

import com.vp.plugin.model.ICandidateItem;

/**
 * Turns the finder's candidates into the plug-in API's candidate items.
 */
public class CandidateItemConverter {

    public static ICandidateItem toCandidateItem(CandidateEntry entry) {
        // A null entry gives null, not an adapter around null.
        return entry == null ? null : new CandidateItemAdapter(entry);
    }
}
