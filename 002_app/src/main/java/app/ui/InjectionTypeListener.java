package app.ui;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

/**
 * Shows the group of the injection type chosen: environment entry, resource reference, or
 * persistence context; a persistence unit shows the persistence group under that title, without
 * the context type.
 */
class InjectionTypeListener implements ItemListener {

    static final String ENTRY_ENVIRONMENT = "Entry Environment";
    static final String RESOURCE_REFERENCE = "Resource Reference";
    static final String PERSISTENCE_CONTEXT = "Persistence Context";
    static final String PERSISTENCE_UNIT = "Persistence Unit";
    /** The injection types, none first. */
    static final String[] INJECTION_TYPES = {"", ENTRY_ENVIRONMENT, RESOURCE_REFERENCE, PERSISTENCE_CONTEXT, PERSISTENCE_UNIT};

    private final ComboPropertyField typeField;
    private final JComponent environmentGroup;
    private final JComponent resourceGroup;
    private final JComponent persistenceGroup;
    private final Component contextTypeField;
    private final TitledBorder persistenceBorder;

    InjectionTypeListener(ComboPropertyField typeField, JComponent environmentGroup, JComponent resourceGroup,
            JComponent persistenceGroup, Component contextTypeField, TitledBorder persistenceBorder) {
        this.typeField = typeField;
        this.environmentGroup = environmentGroup;
        this.resourceGroup = resourceGroup;
        this.persistenceGroup = persistenceGroup;
        this.contextTypeField = contextTypeField;
        this.persistenceBorder = persistenceBorder;
    }

    public void itemStateChanged(ItemEvent e) {
        // A change of choice fires DESELECTED for the old item and SELECTED for the new one;
        // acting on SELECTED only updates once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            update();
        }
    }

    void update() {
        String type = typeField.getValue();
        // Each group shows only for its own type; the empty type hides them all.
        environmentGroup.setVisible(ENTRY_ENVIRONMENT.equals(type));
        resourceGroup.setVisible(RESOURCE_REFERENCE.equals(type));
        boolean unit = PERSISTENCE_UNIT.equals(type);
        // A persistence unit reuses the persistence context group under its own title.
        persistenceGroup.setVisible(unit || PERSISTENCE_CONTEXT.equals(type));
        // Some forms have no context type field, so null is allowed and skipped.
        if (contextTypeField != null) {
            contextTypeField.setVisible(!unit);
        }
        // The title is translated each time, so it follows the current language.
        persistenceBorder.setTitle(Localizer.getInstance().translate(unit ? PERSISTENCE_UNIT : PERSISTENCE_CONTEXT));
        // Changing a border title does not repaint by itself, so the group is repainted to show
        // it.
        persistenceGroup.repaint();
    }
}
