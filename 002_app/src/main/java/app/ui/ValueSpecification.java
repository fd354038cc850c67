package app.ui;

/**
 * A model element that holds one value as text (type "ValueSpecification"; the schema makes a
 * ValueSpecificationElement), as a list editor shows and edits it (ListEditorPanel).
 */
public abstract class ValueSpecification extends GenericModelElement {

    protected ValueSpecification(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * The text a list editor shows; subclasses choose where it is stored.
     */
    public abstract String getValueText();

    public abstract void setValueText(String text);
}
