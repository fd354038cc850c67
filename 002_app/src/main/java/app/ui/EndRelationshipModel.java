package app.ui;

/**
 * A model at the end of a relationship; within a linked copy its "endRelationshipFromMetaModelElement"
 * and "endRelationshipToMetaModelElement" properties keep the element they refer to.
 */
public interface EndRelationshipModel {
}
