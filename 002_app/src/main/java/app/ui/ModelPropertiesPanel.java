package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A panel that edits a model element's properties in fields bound to them by key (getField): a
 * "General" tab that the subclass fills (addFields) with the getter and setter method fields
 * below, a details tab (createPanel) where isPanelVisible, and Apply, enabled while a field
 * differs from the element, which saves the fields to it. The panel is built on its first load.
 */
public abstract class ModelPropertiesPanel extends JPanel {

    /** The yes/no properties, shown as check boxes. */
    private static final String[] CHECK_BOX_KEYS = {"containerManagedPersistenceField", "includeInPrimaryKey",
        "providePropertyGetterMethodInBeanClass", "providePropertySetterMethodInBeanClass"};

    /** The properties that take one of a list of values. */
    private static final Map<String, String[]> CHOICES = new HashMap<String, String[]>();

    static {
        // A key listed in CHECK_BOX_KEYS becomes a check box even if it is also here, since
        // getField tests that list first.
        CHOICES.put("injectionType", InjectionTypeListener.INJECTION_TYPES);
        // The values of the EJB deployment descriptor's res-auth and persistence-context-type.
        CHOICES.put("resRefAuthType", new String[] {"Container", "Application"});
        CHOICES.put("persistenceCtxType", new String[] {"Transaction", "Extended"});
    }

    protected ModelElement2 element;
    protected CheckBoxField getterField;
    protected CheckBoxField setterField;
    protected JTabbedPane tabs;
    protected Component detailPanel;

    private PropertiesContainer container;
    private ModelRepository2 repository;
    private final DiagramContext2 context;
    /**
     * Insertion order is kept, so fields load, save and are checked in the order getField first
     * made them.
     */
    private final Map<String, PropertyField> fields = new LinkedHashMap<String, PropertyField>();
    private final JButton applyButton = new JButton(Localizer.getInstance().translate("Apply"));
    private boolean built;
    private boolean applying;

    protected ModelPropertiesPanel(PropertiesContainer container, ModelRepository2 repository, ModelElement2 element,
            DiagramContext2 context) {
        super(new BorderLayout());
        this.container = container;
        this.repository = repository;
        this.element = element;
        this.context = context;
        applyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                apply();
            }
        });
    }

    /** Adds the fields of the General tab. */
    protected abstract void addFields(JPanel panel);

    /** The details tab. */
    protected abstract Component createPanel();

    protected abstract ModelElement2 getParentElement();

    protected abstract CheckBoxField getGetterMethodField();

    protected abstract CheckBoxField getSetterMethodField();

    /** Whether the details tab is shown. */
    protected abstract boolean isPanelVisible();

    /** Loads the element the panel was made for. */
    public void load() {
        loadFrom(container, repository, element);
    }

    /** Takes the element to edit (building the panel the first time). */
    protected void loadFrom(PropertiesContainer container, ModelRepository2 repository, ModelElement2 elem) {
        this.container = container;
        this.repository = repository;
        this.element = elem;
        // The panel is built on the first load only. Later calls just switch the element,
        // container and repository, and fields are not reloaded here.
        if (!built) {
            built = true;
            build();
        }
    }

    private void build() {
        tabs = new JTabbedPane();
        JPanel general = new JPanel();
        general.setLayout(new BoxLayout(general, BoxLayout.Y_AXIS));
        addFields(general);
        getterField = getGetterMethodField();
        setterField = getSetterMethodField();
        // A getter or setter field that addFields already placed has a parent, so it is not added
        // a second time.
        if (getterField != null && getterField.getParent() == null) {
            general.add(getterField);
        }
        if (setterField != null && setterField.getParent() == null) {
            general.add(setterField);
        }
        tabs.addTab(Localizer.getInstance().translate("General"), general);
        // isPanelVisible is asked only once, at build. Without the details tab, detailPanel stays
        // null and refreshSections does nothing.
        if (isPanelVisible()) {
            detailPanel = createPanel();
            tabs.addTab(Localizer.getInstance().translate("Details"), detailPanel);
        }
        add(tabs, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(applyButton);
        add(buttons, BorderLayout.SOUTH);
    }

    /** False while the fields are being saved: a load then would overwrite what the user typed. */
    protected boolean canLoad() {
        return !applying;
    }

    /** The field of the property, made the first time it is asked for. */
    protected Component getField(String key) {
        PropertyField field = fields.get(key);
        if (field == null) {
            if (java.util.Arrays.asList(CHECK_BOX_KEYS).contains(key)) {
                field = new CheckBoxField(key);
            } else if (CHOICES.containsKey(key)) {
                field = new ComboPropertyField(key, CHOICES.get(key));
            } else {
                field = new TextPropertyField(key);
            }
            // Every edit re-checks all fields, so Apply follows the whole panel, not just this
            // field.
            field.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    updateButtons();
                }
            });
            fields.put(key, field);
        }
        return field;
    }

    /** A property the container was given for the element. */
    protected Object getProperty(Object key) {
        return container == null ? null : container.getProperty(key);
    }

    protected PropertiesContainer getEditorContext() {
        return container;
    }

    protected DiagramContext2 getDiagramContext() {
        return context;
    }

    /** The fields take the element's values. */
    protected void loadValues() {
        for (PropertyField field : fields.values()) {
            field.load(element);
        }
    }

    protected void refreshValues() {
        loadValues();
    }

    /** Whether the element's class is an enterprise bean (it holds EJB code details). */
    private boolean isEjbClass() {
        ModelElement2 parent = getParentElement();
        if (parent == null) {
            // This is the fallback when no parent is known. A "ClassParent" property that is not a
            // ModelElement2 throws ClassCastException here.
            parent = (ModelElement2) getProperty("ClassParent");
        }
        return parent != null && "Class".equals(parent.getModelType())
                && parent.getModelPropertyAsCompositeMetaModelElement("ejbCodeDetail") != null;
    }

    /** Injection (environment entries, resource references, persistence contexts) is for beans. */
    protected boolean isInjectionSupported() {
        return isEjbClass();
    }

    /** Container-managed persistence is for beans. */
    protected boolean isPersistenceSupported() {
        return isEjbClass();
    }

    /** Whether the element is not in the model yet. */
    protected boolean isNewElement() {
        // With no repository, every element counts as new.
        return repository == null || !repository.contains(element);
    }

    /** Lays the details tab's sections out again (their groups are shown and hidden as values change). */
    protected void refreshSections() {
        if (detailPanel instanceof javax.swing.JComponent) {
            ((javax.swing.JComponent) detailPanel).revalidate();
        }
    }

    protected void refreshTitle() {
        if (container != null) {
            // For example, an element named "Order" gives "Order - " followed by its type label.
            container.setTitle(element.getName() + " - " + TypeLabels.getInstance().getLabel(element.getModelType()));
        }
    }

    protected void updateTabs() {
        // Tab 1 is the details tab, which exists only when isPanelVisible held at build.
        if (tabs.getTabCount() > 1) {
            tabs.setEnabledAt(1, true);
        }
    }

    protected void updateLayout() {
        revalidate();
        repaint();
    }

    /** Apply is enabled while a field differs from the element. */
    protected void updateButtons() {
        boolean modified = false;
        for (PropertyField field : fields.values()) {
            if (field.isModified(element)) {
                modified = true;
                break;
            }
        }
        applyButton.setEnabled(modified);
    }

    protected void refreshAll() {
        // Values are reloaded before updateButtons, so the comparison sees the saved state and
        // Apply is disabled after a successful apply.
        refreshValues();
        refreshSections();
        updateLayout();
        updateButtons();
        refreshTitle();
        updateTabs();
    }

    /** Saves the fields that can be edited to the element. */
    public void apply() {
        // The flag makes canLoad false during the saves, and finally clears it even if a save
        // throws. If a save throws, refreshAll does not run.
        applying = true;
        try {
            for (PropertyField field : fields.values()) {
                // Disabled fields are never written, even when they differ from the element.
                if (field.isEnabled() && field.isModified(element)) {
                    field.save(element);
                }
            }
        } finally {
            applying = false;
        }
        refreshAll();
    }

    public JButton getApplyButton() {
        return applyButton;
    }

    /** Enables or disables the component and everything in it. */
    protected static void setPanelEnabled(boolean enabled, Component component) {
        // A null component is ignored. The recursion reaches components nested at any depth.
        if (component == null) {
            return;
        }
        component.setEnabled(enabled);
        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++) {
                setPanelEnabled(enabled, children[i]);
            }
        }
    }
}
