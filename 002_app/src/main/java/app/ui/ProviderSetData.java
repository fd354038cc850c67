package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The saved form of a ProviderSet: the providers' names (the selection is the index's). */
public class ProviderSetData {

    private List<String> providers = new ArrayList<String>();

    public List<String> getProviders() {
        return providers;
    }

    public void setProviders(List<String> providers) {
        // Keeps the list passed, not a copy.
        this.providers = providers;
    }
}
