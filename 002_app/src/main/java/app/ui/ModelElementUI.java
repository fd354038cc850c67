package app.ui;

/**
 * A model element as a chooser lists it (StateMachineChooser, NamedElementCellRenderer): its name,
 * its type, and the model element behind it. A model element is its own.
 */
public interface ModelElementUI {

    ModelElement2 getMetaModelElement();

    String getNickname();

    String getModelType();
}
