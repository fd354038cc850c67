package app.ui;

/**
 * The activations of a lifeline ("activations"), as a list (ClassifierFigure.getActivations).
 */
public class ActivationList extends ModelElementList {
}
