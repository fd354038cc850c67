package app.ui;

/**
 * The folder of the generated use case ids ("GeneratedUseCaseIDs", UseCaseIdManager's): the pattern
 * of the ids it hands out (prefix, number padded to a width, suffix, "{project_name}" standing for
 * the project's name) and the last number handed out; its children are the UseCaseIDs. The property
 * defaults table gives a new folder the options' pattern. The business rule ids' folder
 * (RuleIdGroup) keeps its pattern the same way under its own keys.
 */
public class IdFolder extends GenericModelElement {

    public static final String TYPE = "GeneratedUseCaseIDs";
    public static final String PREFIX_KEY = "_useCaseIDPrefix";
    public static final String SUFFIX_KEY = "_useCaseIDSuffix";
    public static final String DIGITS_KEY = "_useCaseIDDigits";
    /**
     * The last number is kept under this one key in every folder; subclasses choose only the
     * pattern keys.
     */
    public static final String NUMBER_KEY = "lastNumericValue";

    private final String prefixKey;
    private final String suffixKey;
    private final String digitsKey;

    public IdFolder(ElementType2 elementType) {
        // The use case id keys.
        this(elementType, PREFIX_KEY, SUFFIX_KEY, DIGITS_KEY);
    }

    /** A folder whose pattern is kept under the given keys (the last number under NUMBER_KEY). */
    protected IdFolder(ElementType2 elementType, String prefixKey, String suffixKey, String digitsKey) {
        super(elementType);
        this.prefixKey = prefixKey;
        this.suffixKey = suffixKey;
        this.digitsKey = digitsKey;
    }

    public String getPrefix() {
        return getModelPropertyAsString(prefixKey);
    }

    public void setPrefix(String prefix) {
        setModelPropertyAsString(prefixKey, prefix);
    }

    public String getSuffix() {
        return getModelPropertyAsString(suffixKey);
    }

    public void setSuffix(String suffix) {
        setModelPropertyAsString(suffixKey, suffix);
    }

    /** The digits the number is padded to with zeros; -1 for no padding. */
    public int getWidth() {
        return getModelPropertyAsInt(digitsKey);
    }

    public void setWidth(int width) {
        setModelPropertyAsInt(digitsKey, width);
    }

    public int getCounter() {
        return getModelPropertyAsInt(NUMBER_KEY);
    }

    public void setCounter(int counter) {
        setModelPropertyAsInt(NUMBER_KEY, counter);
    }
}
