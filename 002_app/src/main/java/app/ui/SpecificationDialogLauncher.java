package app.ui;

import java.awt.Component;

/**
 * Opens a help page for SpecificationDialogs with its handler; the default handler reads the help
 * set and id tables from the help file (HelpConfig).
 */
class SpecificationDialogLauncher {

    private static final SpecificationDialogLauncher instance = new SpecificationDialogLauncher();

    static SpecificationDialogLauncher getInstance() {
        return instance;
    }

    /**
     * Shows the page pageId over the parent. A null page id shows the default page when
     * useDefaults is set, else nothing.
     */
    void open(String pageId, Component parent, boolean useDefaults) throws Exception {
        // With useDefaults set, a null page goes on to the handler with pageId still null.
        if (pageId == null && !useDefaults) {
            Logger.debug("No help page given");
            return;
        }
        HelpHandler handler = SpecificationDialogs.getDialogHandler();
        // Only the default handler reads from the help file, so only it is given the help class
        // loader.
        if (handler instanceof DefaultHelpHandler) {
            DefaultHelpHandler defaultHandler = (DefaultHelpHandler) handler;
            ClassLoader loader = HelpConfig.getInstance().getHelpClassLoader();
            // The loader is set only when it differs, so an unchanged handler is not reset on
            // every open.
            if (defaultHandler.getClassLoader2() != loader) {
                defaultHandler.setClassLoader(loader);
            }
        }
        handler.showHelp(pageId, parent);
    }
}
