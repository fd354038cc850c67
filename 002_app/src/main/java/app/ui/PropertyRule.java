package app.ui;

/**
 * How the element of a composite property is found or made (ModelElementBuilder
 * .getOrCreatePropertyFor): the id a new element gets, and the id the element held must have to be
 * kept (null: any element of the right type is kept).
 */
public class PropertyRule {

    public final String id;
    public final String idFilter;

    /**
     * Both ids are the same where the XML names the element by id (PropertyRules.rulesFor).
     */
    public PropertyRule(String id, String idFilter) {
        this.id = id;
        this.idFilter = idFilter;
    }
}
