package app.ui;

/**
 * The folder of the generated requirement ids ("GeneratedReqIDs", RequirementIdManager's): the
 * pattern of the ids it hands out (prefix, number padded to a width, suffix, "{project_name}"
 * standing for the project's name) and the last number handed out at the top (its level); its
 * children are the ReqIDs of the top-level requirements. The property defaults table gives a new
 * folder the requirement options' pattern.
 */
public class ReqIdFolder extends GenericModelElement {

    public static final String TYPE = "GeneratedReqIDs";
    /**
     * The folder's pattern keys start with an underscore, unlike the node keys, and must match the
     * stored names exactly.
     */
    public static final String PREFIX_KEY = "_reqIDPrefix";
    public static final String SUFFIX_KEY = "_reqIDSuffix";
    public static final String DIGITS_KEY = "_reqIDNumOfDigits";
    /**
     * Same property name as ReqIdElement's last-number key, so the folder's level is stored like a
     * node's.
     */
    public static final String NUMBER_KEY = "lastNumericValue";

    public ReqIdFolder(ElementType2 elementType) {
        super(elementType);
    }

    public String getIdPrefix() {
        return getModelPropertyAsString(PREFIX_KEY);
    }

    public void setIdPrefix(String prefix) {
        setModelPropertyAsString(PREFIX_KEY, prefix);
    }

    public String getIdSuffix() {
        return getModelPropertyAsString(SUFFIX_KEY);
    }

    public void setIdSuffix(String suffix) {
        setModelPropertyAsString(SUFFIX_KEY, suffix);
    }

    /** The digits the number is padded to with zeros; -1 for no padding. */
    public int getMinWidth() {
        return getModelPropertyAsInt(DIGITS_KEY);
    }

    public void setMinWidth(int minWidth) {
        setModelPropertyAsInt(DIGITS_KEY, minWidth);
    }

    /**
     * The last number handed out at the top, under the same key as a node's level.
     */
    public int getLevel() {
        return getModelPropertyAsInt(NUMBER_KEY);
    }

    public void setLevel(int level) {
        setModelPropertyAsInt(NUMBER_KEY, level);
    }
}
