package app.ui;

/**
 * One of the project's use case ranks (type UseCaseRank), which Tools > Customize Use Case
 * Ranks... lists, adds and removes; the rank's name is what is offered.
 */
public class UseCaseRank extends AbstractModelElement {

    /**
     * The element type is passed on as given; a rank keeps no state of its own.
     */
    public UseCaseRank(ElementType2 elementType) {
        super(elementType);
    }
}
