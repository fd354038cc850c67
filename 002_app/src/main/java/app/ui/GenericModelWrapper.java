package app.ui;

/**
 * The plug-in API wrapper of a kind of model element that ModelWrapperHolder hands out; like its
 * ModelAdapter base it stands for no element of its own.
 */
public class GenericModelWrapper extends ModelWrapper {
}
