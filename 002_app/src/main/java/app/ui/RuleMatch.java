package app.ui;

/**
 * The numbering rule a requirement falls under (RequirementStatus.getMatch): the element type whose
 * elements it numbers.
 */
public class RuleMatch {

    /**
     * Fixed at construction; a match never changes its type.
     */
    private final ElementType2 type;

    public RuleMatch(ElementType2 type) {
        this.type = type;
    }

    public ElementType2 getType() {
        return type;
    }
}
