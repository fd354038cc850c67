package app.ui;

/**
 * The model that a tree's rows (AssociationItem, such as ElementInfo2) belong to.
 */
public class AssociationModel {
}
