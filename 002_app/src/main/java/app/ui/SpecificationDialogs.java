package app.ui;

import java.awt.Component;

/**
 * Specification Dialog Helper Class.
 */

public class SpecificationDialogs {

    private static HelpHandler dialogHandler = null;

    public static void setDialogHandler(HelpHandler dialogHandler) {
        SpecificationDialogs.dialogHandler = dialogHandler;
    }

    /**
     * Lazily installs the default handler on first use; this is not synchronized.
     */
    public static HelpHandler getDialogHandler() {
        if(dialogHandler == null) {
            // default handler
            dialogHandler = new DefaultHelpHandler();
        }
        return dialogHandler;
    }

    /**
     * Shows a specification
     * @param propertyName the name of the property to use
     * @param parent the parent of the specification dialog
     */
    public static void showSpecification(String propertyName, Component parent) {
        showSpecificationOrDefault(propertyName, parent, true);
    }

    /**
     * Shows a specification dialog
     * @param propertyName  the name of the property to use
     * @param parent the parent of the specification dialog
     * @param useDefaults whether defaults are used
     */
    public static void showSpecificationOrDefault(String propertyName, Component parent, boolean useDefaults) {
        try {
            final HelpHandler dialogHandler = getDialogHandler();
            // The default handler can cancel opening when its help file check fails.
            if (dialogHandler instanceof DefaultHelpHandler) {
                if(! ((DefaultHelpHandler)dialogHandler).checkHelpFile(parent) ) {
                    return;
                }
            }
            SpecificationDialogLauncher.getInstance().open(propertyName, parent, useDefaults);
        } catch(Throwable ex) {
            AppLog.trace(ex);
        }
    }

    /**
     * Tells if user wants to see specification dialogs.
     */
    public static boolean isSpecificationEnabled() {
        return getDialogHandler().isEnabled();
    }

    /**
     * Opens SpecificationDialog
     *
     * @param dialogModuleId Not Used
     * @param parent parent component
     * 
     * @see HelpHandler
     */
    public static void openModelSpecification(String dialogModuleId, Component parent) {
        try {
            showSpecification("modelOpenSpecificationDialog", parent);
        } catch(Throwable ex) {
            AppLog.trace(ex);
        }
    }

    /**
     * Opens the SpecificationDialog
     *
     * @param dialogModuleId Not Used
     * @param parent the parent component
     * 
     * @see HelpHandler
     */
    public static void openDiagramSpecification(String dialogModuleId, Component parent) {
        try {
            showSpecification("diagramOpenSpecificationDialog", parent);
        } catch(Throwable ex) {
            AppLog.trace(ex);
        }
    }

    /**
     * Shows a notice.
     *
     * @param message notice message
     */
    public static void showNotice(String message) {
        NoticeService.getInstance().showNotice(message);
    }

    /**
     * Tells if standalone or client/server mode
     */
    public static boolean isStandaloneMode() {
        if(ServerConnection.getInstance().isConnected() ||
           RuntimeMode.mode == 'a')
            return false;

        if(RuntimeMode.mode == 'p')
            return true;

        if(RuntimeMode.mode == 'g')
            return true;

        return true;
    }

}
