package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel of a property page that edits one attribute of a model element (metaInfo, in the
 * repository): made with its components (createComponents) and laid out (buildLayout: the first
 * focus component at the left, the second filling the rest); its value is shown by setValue and
 * read back by getValue; updateDisplay shows the element's value again.
 */
public abstract class AttributeEditorPanel extends JPanel {

    protected final PropertyPageEditor owner;
    protected final ModelRepository2 repository;
    protected final ModelElement2 metaInfo;
    private final MetaOwner metaOwner;

    protected AttributeEditorPanel(PropertyPageEditor owner, ModelRepository2 repository, ModelElement2 metaInfo,
            MetaOwner metaOwner) {
        this.owner = owner;
        this.repository = repository;
        this.metaInfo = metaInfo;
        this.metaOwner = metaOwner;
        // Runs from this constructor, before a subclass's own fields are initialized, so overrides
        // must not rely on them.
        createComponents(metaOwner);
        // Comes after createComponents, since it lays out the components that getFocusComponents
        // returns.
        buildLayout();
    }

    protected void createComponents(MetaOwner metaOwner) {
    }

    protected void buildLayout() {
        // 4 pixels between columns and 3 between rows; focus components past the second are not
        // added.
        setLayout(new BorderLayout(4, 3));
        Component[] parts = getFocusComponents();
        if (parts.length > 0) {
            add(parts[0], BorderLayout.WEST);
        }
        if (parts.length > 1) {
            add(parts[1], BorderLayout.CENTER);
        }
    }

    /** The name of the attribute the panel edits. */
    public String getAttributeName() {
        return metaOwner.getAttributeName();
    }

    public String getLabelText() {
        return metaOwner.getLabelText();
    }

    public abstract void setValue(Object value);

    public abstract Object getValue();

    /** Shows the element's value of the attribute again. */
    public void updateDisplay() {
        // Reads the value by the attribute's name through ModelUtil, so the name must match the
        // element's attribute.
        setValue(ModelUtil.getInstance().getAttributeValue(metaInfo, getAttributeName()));
    }

    /** Shows the element's value again once the events already queued are handled. */
    public void updateLater() {
        updateDisplay();
    }

    /** Tells the page the user changed the value. */
    public void fireValueChanged() {
        // A panel made without a page tells no one.
        if (owner != null) {
            owner.valueChanged(this);
        }
    }

    protected int getMinimumRows() {
        return 1;
    }

    public abstract Component[] getFocusComponents();
}
