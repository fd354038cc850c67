/*
 * Wires the modelling tool into the JBuilder IDE. initOpenTool is the static entry point. It
 * installs an IdeController and a model listener in AppContext, builds the menu, toolbar and
 * context-menu provider, and registers browser and shutdown listeners. Last, it adds a
 * StartupBrowserListener that later calls startedBrowser once, which loads the model on a
 * background thread.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.ProjectView;

import app.ui.AddModelAction;
import app.ui.AppContext;
import app.ui.DefaultModelListener;
import app.ui.DeleteFromModelAction;
import app.ui.IconLoader;
import app.ui.IdeController;
import app.ui.InstallLocator;
import app.ui.Log;
import app.ui.ModelBootstrap;
import app.ui.ModelBrowserListener;
import app.ui.ModelMenuAction;
import app.ui.OpenModelAction;
import app.ui.ProductInfo;
import app.ui.ProjectPropertiesAction;
import app.ui.RemoveModelAction;
import app.ui.SeparatorAction;
import app.ui.StandardAction;
import app.ui.SyncAction;

public class JBuilderInit {

    private void createMenus() {
        // The install location and the model bootstrap are initialised before any action below is
        // constructed.
        InstallLocator.initJBuilder();
        ModelBootstrap.initJBuilder();
        ActionGroup ag = new ActionGroup("" + ProductInfo.productName + "");
        ag.setMnemonic('U');
        ag.add(new OpenModelAction());
        ag.add(new StandardAction());
        // Registered as a browser menu group holding Open Model and the standard action.
        Browser.addMenuGroup(7, ag);
        ActionGroup newagAGroup = new ActionGroup("" + ProductInfo.productName + "");
        ActionGroup agag = new ActionGroup("" + ProductInfo.productName + " Project");
        newagAGroup.add(agag);
        agag.add(new AddModelAction());
        agag.add(new RemoveModelAction());
        agag.add(new SeparatorAction());
        agag.add(new ProjectPropertiesAction());
        agag.setPopup(true);
        newagAGroup.add(new SyncAction());
        newagAGroup.add(new DeleteFromModelAction());
        newagAGroup.add(new SeparatorAction());
        // Project-view context menus are built per selection by ContextActionFactory, which
        // receives this instance.
        ProjectView.registerContextActionProvider(new ContextActionFactory(this));
        ActionGroup ag1 = new ActionGroup(ProductInfo.applicationName);
        ActionGroup agGroup = new ActionGroup(ProductInfo.applicationName);
        // Product type 'a' selects the DBVA icon; every other type uses the UML application icon.
        if (ProductInfo.productType == 'a') {
            agGroup.setSmallIcon(IconLoader.getIcon("icons/DBVA/DBVisualArchitectIcon16.png"));
        } else {
            agGroup.setSmallIcon(IconLoader.getIcon("icons/VPUMLApplication16.png"));
        }
        // The default index is set before any item is added; index 0 ends up being the
        // ModelMenuAction added next.
        agGroup.setDefaultAction(0);
        agGroup.add(new ModelMenuAction(agGroup));
        agGroup.add(new SyncAction(agGroup));
        agGroup.add(new StandardAction());
        agGroup.setPopup(true);
        ag1.add(agGroup);
        Browser.addToolBarGroup(ag1);
    }

    public void initListener() {
        Browser.addStaticBrowserListener(new ModelBrowserListener());
        // On browser exit the shutdown handler saves the project, then closes and disposes the
        // session.
        Browser.addBrowserShutdownListener(new ShutdownHandler(this));
    }

    public void startedBrowser() {
        // Loading runs on ModelStartThread; a failure to start it is logged rather than passed to
        // the caller.
        try {
            (new ModelStartThread(this)).start();
        } catch (Exception e) {
            Log.logException(e);
        }
    }

    public static void initOpenTool(byte code, byte subCode) {
        // only code 4 sets up the integration
        switch (code) {
            case 4: // '\004'
                IdeController ideController = new IdeController();
                AppContext.getInstance().setIdeController(ideController);
                AppContext.getInstance().addModelListener(new DefaultModelListener());
                Log.log("setIDEController");
                // Menus and listeners are set up before the StartupBrowserListener is registered,
                // so they are in place by the time it starts model loading.
                JBuilderInit jbi = new JBuilderInit();
                jbi.createMenus();
                jbi.initListener();
                Browser.addStaticBrowserListener(new StartupBrowserListener(jbi));
            // Case 4 falls through to here after setup, so every code ends by returning.
            default:
                return;
        }
    }
}
