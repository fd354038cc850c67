/*
 * JDeveloper add-in that hooks the modelling tool into the IDE. The constructor prepares the
 * install location, the model bootstrap, optional debug logging and the command ids. initialize
 * only registers the add-in as an IDE listener. The menus, toolbar button and context-menu entries
 * are installed in mainWindowOpened, followed by model initialisation. Context-menu listeners
 * place actions by an order value, the navigator node classes are loaded by name into static
 * fields on first use, and shutdown hands off to ModelManager.
 */
package com.vp.vpuml.jdevintegration;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

import oracle.ide.ContextMenu;
import oracle.ide.Ide;
import oracle.ide.IdeAction;
import oracle.ide.IdeActions;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.MenuConstants;
import oracle.ide.Menubar;
import oracle.ide.addin.Addin;
import oracle.ide.controls.ToggleAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.navigator.NavigatorManager;

import app.ui.CommitProjectController;
import app.ui.DebugLog;
import app.ui.ExportProjectController;
import app.ui.GotoUmlController;
import app.ui.IconLoader;
import app.ui.ImportProjectController;
import app.ui.InstallLocator;
import app.ui.ModelBootstrap;
import app.ui.ModelInitializer;
import app.ui.ModelManager;
import app.ui.NewProjectController;
import app.ui.OpenModelController;
import app.ui.ProductInfo;
import app.ui.RemoveFromIdeController;
import app.ui.SaveAllController;
import app.ui.SaveFileController;
import app.ui.SelectInController;
import app.ui.TeamworkClientController;
import app.ui.UpdateModelController;

public class JDeveloperVPUMLAddin implements IdeListener, Addin {

    /**
     * Command ids are allocated once in the constructor; each one backs the IdeAction that
     * installActions creates for it through createAction.
     */
    private final int updateModelCommandId;
    private final int openModelCommandId;
    private final int newProjectCommandId;
    private final int gotoUmlCommandId;
    private final int importProjectCommandId;
    private final int exportProjectCommandId;
    private final int teamworkClientCommandId;
    private final int commitProjectCommandId;
    private final int selectInCommandId;

    public JDeveloperVPUMLAddin() {
        super();
        InstallLocator.initJDeveloper();
        ModelBootstrap.initJDeveloper();
        // Debug logging is turned on only when a file named debug.uml exists in the process
        // working directory, checked once at construction.
        final File debugFile = new File("debug.uml");
        if (debugFile.exists()) {
            DebugLog.setEnabled(true);
        }
        DebugLog.log("============= JDev Integration .<init> ===========");
        // Each string given to createCmdID names one command; the returned ids are kept in the
        // final fields for installActions.
        openModelCommandId = Ide.createCmdID("JdevIntegration.OpenModel");
        newProjectCommandId = Ide.createCmdID("JdevIntegrationnNewProject");
        updateModelCommandId = Ide.createCmdID("JdevIntegration.UpdateModel");
        selectInCommandId = Ide.createCmdID("JdevIntegration.SelectIn");
        gotoUmlCommandId = Ide.createCmdID("JdevIntegration.GotoUML");
        importProjectCommandId = Ide.createCmdID("JdevIntegration.ImportProject");
        exportProjectCommandId = Ide.createCmdID("JdevIntegration.ExportProject");
        teamworkClientCommandId = Ide.createCmdID("JdevIntegration.TeamworkClient");
        commitProjectCommandId = Ide.createCmdID("JdevIntegration.CommitProject");
    }

    @Override
    public void initialize() {
        // Nothing else is set up here; installActions waits until the main window has opened.
        Ide.addIdeListener(this);
    }

    private void installActions() {
        // Controllers are added to the IDE's own Remove From IDE, Save and Save All actions, so
        // the tool also takes part in those commands.
        final IdeAction removeFromIdeAction = IdeActions.getFileRemoveFromIDEAction();
        removeFromIdeAction.addController(new RemoveFromIdeController());
        final IdeAction fileSaveAction = IdeActions.getFileSaveAction();
        fileSaveAction.addController(new SaveFileController());
        final IdeAction fileSaveAllAction = IdeActions.getFileSaveAllAction();
        fileSaveAllAction.addController(new SaveAllController());
        // The editor context menu and the application navigator are the two places where context
        // entries are attached below.
        final ContextMenu cm = EditorManager.getEditorManager().getContextMenu();
        final NavigatorManager nm = NavigatorManager.getApplicationNavigatorManager();
        // Each action pairs a command id with a label and an icon; the controllers attached after
        // creation carry the behaviour.
        final IdeAction newProjectAction = this.createAction(
                newProjectCommandId, "New " + ProductInfo.productName + " Project", "icons/eclipse/NewProject.gif");
        final IdeAction openModelAction = this.createAction(
                openModelCommandId, "Open " + ProductInfo.productName + " Model", "icons/eclipse/OpenProject.gif");
        final IdeAction updateModelAction = this.createAction(
                updateModelCommandId, "Update " + ProductInfo.productName + " Model", "icons/eclipse/UpdateModel.gif");
        final IdeAction selectInAction = this.createAction(
                selectInCommandId, "Select in " + ProductInfo.productName + " Project", "icons/eclipse/SelectInVPUML.gif");
        final IdeAction commitProjectAction = this.createAction(
                commitProjectCommandId, "Commit Project", "icons/teamworkserver/CheckIn.gif");
        final IdeAction teamworkClientAction = this.createAction(
                teamworkClientCommandId, "Open Teamwork Client...", "icons/teamworkserver/TeamworkClient16.png");
        final IdeAction gotoUmlAction = this.createAction(
                gotoUmlCommandId, "Go to " + ProductInfo.productName, "icons/VPUMLApplication16.png");
        final IdeAction importProjectAction = this.createAction(importProjectCommandId, "Import " + ProductInfo.productName + " Project", "icons/eclipse/Import.gif");
        final IdeAction exportProjectAction = this.createAction(exportProjectCommandId, "Export " + ProductInfo.productName + " Project", "icons/eclipse/Export.gif");
        newProjectAction.addController(new NewProjectController());
        openModelAction.addController(new OpenModelController());
        updateModelAction.addController(new UpdateModelController());
        selectInAction.addController(new SelectInController());
        teamworkClientAction.addController(new TeamworkClientController());
        commitProjectAction.addController(new CommitProjectController());
        gotoUmlAction.addController(new GotoUmlController());
        importProjectAction.addController(new ImportProjectController());
        exportProjectAction.addController(new ExportProjectController());
        // Orders 1.0 to 4.0 become one to four increments past the additional context section.
        // Open Model and New Project share the first position, Update and Select In the second,
        // Commit and Teamwork Client the third, and the import/export submenu the fourth.
        final JDeveloperVPUMLAddin$MyContextMenuListener openModelListener = new JDeveloperVPUMLAddin$MyContextMenuListener(this, openModelAction, 1.0F);
        final JDeveloperVPUMLAddin$MyContextMenuListener newProjectListener = new JDeveloperVPUMLAddin$MyContextMenuListener(this, newProjectAction, 1.0F);
        final JDeveloperVPUMLAddin$MyContextMenuListener updateModelListener = new JDeveloperVPUMLAddin$MyContextMenuListener(this, updateModelAction, 2.0F);
        final JDeveloperVPUMLAddin$MyContextMenuListener selectInListener = new JDeveloperVPUMLAddin$MyContextMenuListener(this, selectInAction, 2.0F);
        final JDeveloperVPUMLAddin$MyContextMenuListener commitProjectListener = new JDeveloperVPUMLAddin$MyContextMenuListener(this, commitProjectAction, 3.0F);
        final JDeveloperVPUMLAddin$MyContextMenuListener teamworkClientListener = new JDeveloperVPUMLAddin$MyContextMenuListener(this, teamworkClientAction, 3.0F);
        final JDeveloperVPUMLAddin$MyGroupContextMenuListener exportProjectListerner = new JDeveloperVPUMLAddin$MyGroupContextMenuListener(this, ProductInfo.productName, new IdeAction[]{importProjectAction, exportProjectAction}, 4.0F);
        // Each entry loads its class on first use and reuses the cached static field after that; a
        // missing class surfaces as NoClassDefFoundError.
        final Class[] projectClasses = {
            jProjectClass == null ? (jProjectClass = loadClass("oracle.jdeveloper.model.JProject")) : jProjectClass,
            applicationCodeClass == null ? (applicationCodeClass = loadClass("oracle.jdeveloper.model.ApplicationCode")) : applicationCodeClass,
            packageFolderClass == null ? (packageFolderClass = loadClass("oracle.ide.model.PackageFolder")) : packageFolderClass,
            javaSourceNodeClass == null ? (javaSourceNodeClass = loadClass("oracle.jdeveloper.model.JavaSourceNode")) : javaSourceNodeClass
        };
        // The six single-action listeners are attached in the navigator for every one of the four
        // node classes, walking the array from its last entry to its first.
        for (int i = projectClasses.length - 1; i >= 0; i--) {
            final Class clazz = projectClasses[i];
            nm.addContextMenuListener(newProjectListener, clazz);
            nm.addContextMenuListener(openModelListener, clazz);
            nm.addContextMenuListener(updateModelListener, clazz);
            nm.addContextMenuListener(selectInListener, clazz);
            nm.addContextMenuListener(teamworkClientListener, clazz);
            nm.addContextMenuListener(commitProjectListener, clazz);
        }
        // Only project nodes get the import/export submenu; the cached JProject class is reused
        // here.
        final Class clazz = jProjectClass == null ? (jProjectClass = loadClass("oracle.jdeveloper.model.JProject")) : jProjectClass;
        nm.addContextMenuListener(exportProjectListerner, clazz);
        // The editor context menu gets the same six listeners, without the group submenu.
        cm.addContextMenuListener(openModelListener);
        cm.addContextMenuListener(newProjectListener);
        cm.addContextMenuListener(updateModelListener);
        cm.addContextMenuListener(selectInListener);
        cm.addContextMenuListener(teamworkClientListener);
        cm.addContextMenuListener(commitProjectListener);
        // The toolbar receives one menu button that holds Go to and Update Model.
        Ide.getToolbar().addMenuButton(new ToggleAction[]{gotoUmlAction, updateModelAction});
        final Menubar ideMenuBar = Ide.getMenubar();
        // The tool's own menu gets a weight one decrement below the Tools menu weight, and it
        // holds Update Model and Go to.
        final JMenu jMenu = ideMenuBar.createMenu(ProductInfo.productName, 0x56, MenuConstants.decrement(MenuConstants.WEIGHT_TOOLS_MENU));
        ideMenuBar.add(ideMenuBar.createMenuItem(updateModelAction), jMenu);
        ideMenuBar.add(ideMenuBar.createMenuItem(gotoUmlAction), jMenu);
        jMenu.setVisible(true);
        ideMenuBar.add(jMenu);
    }

    /**
     * A null path leaves the action without an icon; otherwise IconLoader supplies it.
     */
    private IdeAction createAction(int cmdId, String text, String iconPath) {
        ImageIcon iconW = null;
        if (iconPath != null) {
            iconW = IconLoader.getIcon(iconPath);
        }
        return IdeAction.get(cmdId, null, text, null, null, iconW, null, true);
    }

    @Override
    public void shutdown() {
        // Add-in shutdown hands all cleanup to the instance returned by ModelManager.getInstance.
        final ModelManager modelManager = ModelManager.getInstance();
        modelManager.shutdown();
    }

    @Override
    public float version() {
        // Reports version 0 for the add-in itself, while ideVersion passes through the running
        // IDE's version.
        return 0;
    }

    @Override
    public float ideVersion() {
        return Ide.getVersion();
    }

    @Override
    public boolean canShutdown() {
        // Never vetoes IDE shutdown.
        return true;
    }

    @Override
    public void addinsLoaded(IdeEvent ideevent) {
    }

    @Override
    public void mainWindowClosing(IdeEvent ideevent) {
    }

    @Override
    public void mainWindowOpened(IdeEvent ideevent) {
        // Actions are installed only once the main window exists, and the model is initialised
        // after them.
        this.installActions();
        final ModelInitializer mi = new ModelInitializer();
        mi.initialize();
    }

    /**
     * Caches for the navigator node classes, shared by every instance and filled on first use in
     * installActions.
     */
    static Class jProjectClass;
    static Class applicationCodeClass;
    static Class packageFolderClass;
    static Class javaSourceNodeClass;

    /**
     * Loads a class by name through Class.forName; a ClassNotFoundException is rethrown as
     * NoClassDefFoundError with the caught exception as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cne) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cne);
        }
    }
}
