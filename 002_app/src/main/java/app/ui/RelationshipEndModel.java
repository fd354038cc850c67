package app.ui;

/** An end of a relationship as a fact type's arrow shows it (ShowOppositeNameMenu): its name. */
public interface RelationshipEndModel {

    /**
     * The name shown for the end on the arrow.
     */
    String getName();
}
