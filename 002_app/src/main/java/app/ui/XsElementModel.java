package app.ui;

/**
 * An element type of an XML schema (type XSElementType): its nillable, block and form settings,
 * kept as the codes of their constants.
 */
public class XsElementModel extends GenericModelElement {

    public static final String TYPE = "XSElementType";
    public static final String NILLABLE_KEY = "nillable";
    public static final String BLOCK_KEY = "block";
    public static final String FORM_KEY = "form";

    public XsElementModel(ElementType2 elementType) {
        super(elementType);
    }

    /** Null while unset (DEFAULT). */
    public NillableConstants getNillable() {
        NillableConstants value = NillableConstants.fromValue(getModelPropertyAsInt(NILLABLE_KEY));
        // DEFAULT reads back as null, so a value that was never set and one set to DEFAULT cannot
        // be told apart.
        return value == NillableConstants.DEFAULT ? null : value;
    }

    public void setNillable(NillableConstants value) {
        // Null is stored as DEFAULT's code, so setting null and then getting gives null again.
        setModelPropertyAsInt(NILLABLE_KEY, value == null ? NillableConstants.DEFAULT.value : value.value);
    }

    public BlockConstants getBlock() {
        BlockConstants value = BlockConstants.fromValue(getModelPropertyAsInt(BLOCK_KEY));
        // This follows the same rule as nillable: DEFAULT is read back as null.
        return value == BlockConstants.DEFAULT ? null : value;
    }

    public void setBlock(BlockConstants value) {
        setModelPropertyAsInt(BLOCK_KEY, value == null ? BlockConstants.DEFAULT.value : value.value);
    }

    public FormConstants getForm() {
        FormConstants value = FormConstants.fromValue(getModelPropertyAsInt(FORM_KEY));
        return value == FormConstants.DEFAULT ? null : value;
    }

    public void setForm(FormConstants value) {
        // Null is stored as DEFAULT's code, the same as the other two setters.
        setModelPropertyAsInt(FORM_KEY, value == null ? FormConstants.DEFAULT.value : value.value);
    }
}
