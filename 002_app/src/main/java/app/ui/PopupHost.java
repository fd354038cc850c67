package app.ui;

/**
 * A component whose popup menu a MenuPopupMouseAdapter shows where the platform signals a popup
 * trigger (such as the main window's Window menu, whose list of open diagrams a right click on the
 * diagram tabs shows too).
 */
public interface PopupHost {
}
