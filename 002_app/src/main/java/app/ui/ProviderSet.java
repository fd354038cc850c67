package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The providers of a diagram object (the sources it can show, by name) and the one selected, and
 * the object they belong to.
 */
public class ProviderSet {

    private final List<String> providers = new ArrayList<String>();
    /**
     * -1 means that no provider is selected.
     */
    private int selected = -1;
    private DiagramObject owner;

    public List<String> getProviders() {
        // The live list: adding or removing through it does not move the selected index.
        return providers;
    }

    public void addProvider(String provider) {
        providers.add(provider);
    }

    /** Selects the provider of the index; an index out of range selects none (-1). */
    public void select(int index) {
        // E.g. with two providers, select(2) or select(-5) leaves none selected.
        selected = index >= 0 && index < providers.size() ? index : -1;
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** The provider selected, or null. */
    public String getSelected() {
        return selected < 0 ? null : providers.get(selected);
    }

    public DiagramObject getOwner() {
        return owner;
    }

    public void setOwner(DiagramObject owner) {
        this.owner = owner;
    }
}
