package app.ui;

import java.awt.Component;

/**
 * The ids of the use cases and actors of one diagram, as UniqueIdModel shows them (ModelNameSync):
 * their current ids, a suggested one, the ids filled in and the changes applying them would force.
 */
interface SyncTarget {

    int a();

    Diagram2 getDiagram();

    DiagramElement[] getElements();

    boolean isValidTarget();

    String nameOfElement(ModelElement2 me);

    String suggestName(ModelElement4 entry, boolean force_unique, ModelElement4[] previous_entries);

    boolean supportsSubLevelId();

    void applyRenames(ModelElement4[] entries, ModelElement4[] previous_entries, boolean force_unique);

    /**
     * Here previous_entries are NameChanges, unlike the ModelElement4 arrays the other methods
     * take.
     */
    IdCheckResult buildChanges(ModelElement4[] entries, NameChange[] previous_entries, Component parent,
            boolean force_unique, boolean force_set);

    Project2 getModel();
}
