package app.ui;

/** The popup menu of a model type as a provider describes it (MenuProcessor); ProjectPaneFactory makes its popup by the class it names. */
public interface joq extends v.joq {

    /** The name of the class that builds the popup menu. */
    String getPopupClassName();
}
