package app.ui;

/**
 * Told when a user navigates to a model element; says whether it can show the element.
 */
public interface NavigationListener {

    void navigated(ModelElement2 modelElement);

    boolean canNavigate(ModelElement2 modelElement);
}
