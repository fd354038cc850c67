package app.ui;

/**
 * What a model view shows its model by (SwimlaneModelView.getElement): a shape or connector.
 */
public interface MetaElement2 {
}
