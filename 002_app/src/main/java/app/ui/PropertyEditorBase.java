package app.ui;

/**
 * A property editor over the model its owner gives (AttributeEditorBase): it makes the editable
 * properties of the model's element that its fields show, each by the property's name.
 * <p>
 * An editor of one property of an element (SqlGeneratorPanel) is a panel its host shows: the host
 * names the property and its label; the editor loads it from the element, tells whether it is
 * modified and saves it.
 */
public abstract class PropertyEditorBase extends javax.swing.JPanel {

    protected final PropertyEditorHost editor;
    protected final ModelRepository2 repository;
    protected final ModelElement2 element;
    /** The edited property of the element, by its name. */
    protected final ModelPropertyDescriptor propertyKey;
    /** The label the host gives the property (translated where shown). */
    protected final String propertyLabel;

    protected PropertyEditorBase() {
        // With no host, the property key and the label are null.
        this(null, null, null);
    }

    protected PropertyEditorBase(PropertyEditorHost editor, ModelRepository2 repository, final ModelElement2 element) {
        this.editor = editor;
        this.repository = repository;
        this.element = element;
        // The host is asked once, at construction; a later change of its name is not seen.
        final String name = editor == null ? null : editor.getPropertyName();
        // The descriptor ties the name to this element; with no name there is no key.
        this.propertyKey = name == null ? null : new ModelPropertyDescriptor() {
            public String getName() {
                return name;
            }

            public ModelElement2 getOwner() {
                return element;
            }
        };
        this.propertyLabel = editor == null ? null : editor.getPropertyLabel();
    }

    /** The model whose element the editor edits; an editor of one element's property has none. */
    protected EditorModel getOwnerModel() {
        // Null in the base.
        return null;
    }

    public void focus() {
        requestFocus();
    }

    /** Saves the edited value into the element (the recorder takes the change). */
    public void saveTo(ChangeRecorder recorder) {
    }

    public boolean isModified() {
        return false;
    }

    public boolean isValid(ValidationContext context) {
        return true;
    }

    /** Shows the element's current value. */
    public void loadFromModel() {
    }

    /** Whether the stored and the edited value are the same (null and empty text are the same). */
    protected static boolean isSameValue(String stored, String edited) {
        // Null and empty text count as equal; whitespace is compared as it is.
        String a = stored == null ? "" : stored;
        String b = edited == null ? "" : edited;
        return a.equals(b);
    }

    /** The property of the element that names a type, as a model element or as text. */
    protected PropertyValue typeProperty(ModelElement2 element, String name) {
        // The name also serves as the label.
        return new PropertyValue(element, name, name, true);
    }

    protected TypeModifierValue typeModifierProperty(ModelElement2 element, String name) {
        return new TypeModifierValue(element, name, name, true);
    }

    protected StringProperty stringProperty(ModelElement2 element, String name) {
        return new StringProperty(element, name, name, true, "");
    }
}
