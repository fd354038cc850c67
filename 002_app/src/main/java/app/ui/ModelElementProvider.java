package app.ui;

/**
 * Gives the plug-in elements a plug-in part shows, with whether they have details and the access
 * and edit rules they are shown under (1: the user's own).
 */
public interface ModelElementProvider {

    PluginElement[] getElements();

    boolean hasDetails();

    /**
     * 1 is the user's own rule, as it is for getEditRule.
     */
    int getAccessRule();

    int getEditRule();
}
