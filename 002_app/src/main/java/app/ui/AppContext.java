package app.ui;

/**
 * The running application's state, in one place: the Application (about dialog, options, recent
 * paths), the main window, the settings the code reads and the project session with the open
 * project. Code that names this under other names (ApplicationContext, AppSettings, App,
 * Workspace, ApplicationManager, ProjectService) has been pointed here.
 */
public class AppContext implements App {

    /**
     * Made when the class loads; getInstance, get and instance all return this one object.
     */
    private static final AppContext INSTANCE = new AppContext();

    private final Application application = new Application();

    private final DiagramOptionValues diagramOptions = new DiagramOptionValues();

    private final ProjectSession session = new ProjectSession();

    private final Workspace workspace = new Workspace();

    private final OptionGroup displayOption = new OptionGroup("display");

    private final OptionGroup formatOption = new OptionGroup("format");

    private final OptionGroup styleOption = new OptionGroup("style");

    private final OptionGroup layoutOption = new OptionGroup("layout");

    private final OptionGroup alignmentOption = new OptionGroup("alignment");

    private final OptionGroup spacingOption = new OptionGroup("spacing");

    private ProjectFrame mainFrame;

    /**
     * Protected, so code outside the package and outside subclasses uses INSTANCE.
     */
    protected AppContext() {
    }

    /** The id of the built-in project report (ProjectReport) in the template store. */
    public static final String PROJECT_REPORT_TEMPLATE = "ProjectReport";

    private final ReportStore userReportStore = new ReportStore();

    private final ReportStore sharedReportStore = new ReportStore();

    private ReportStore templateStore;

    /** The reports the user has stored. */
    public ReportStore getUserReportStore() {
        return userReportStore;
    }

    /** The reports shared with the team. */
    public ReportStore getSharedReportStore() {
        return sharedReportStore;
    }

    /** The report templates: the built-in project report. */
    public synchronized ReportStore getTemplateStore() {
        // Made on the first call while holding the lock, so two threads never make two stores.
        if (templateStore == null) {
            templateStore = new ReportStore();
            // The title is translated once, when the store is made; a later language change does
            // not update it.
            templateStore.put(PROJECT_REPORT_TEMPLATE, Localizer.getInstance().translate("Project Report"));
        }
        return templateStore;
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static AppContext get() {
        return INSTANCE;
    }

    public static AppContext instance() {
        return INSTANCE;
    }

    /** The directory of the user's own files: the one that holds the options file (Settings). */
    public java.io.File getUserDirectory() {
        // Uses getAbsoluteFile first, so a relative options file name still yields a parent
        // folder.
        return Settings.getInstance().getFile().getAbsoluteFile().getParentFile();
    }

    public Application getApplication() {
        return application;
    }

    /** The paths exported to (Export XPDL, Export XMI, Export XML): the application's recent paths. */
    public RecentPaths getExportPathHistory() {
        // Shares the Application's list, so paths added here show up as its recent paths.
        return application.getRecentPaths();
    }

    public OptionGroup getDisplayOption() {
        return displayOption;
    }

    public OptionGroup getFormatOption() {
        return formatOption;
    }

    public OptionGroup getStyleOption() {
        return styleOption;
    }

    public OptionGroup getLayoutOption() {
        return layoutOption;
    }

    public OptionGroup getAlignmentOption() {
        return alignmentOption;
    }

    public OptionGroup getSpacingOption() {
        return spacingOption;
    }

    /**
     * The user's option groups that SettingsRegistrar registers, known only by these numbered
     * names: each an OptionGroup named after its method.
     */
    private final OptionGroup[] userSettings = new OptionGroup[13];

    private OptionGroup userSetting(int number) {
        // Locks the array rather than the context, so this does not contend with the synchronized
        // methods.
        synchronized (userSettings) {
            // number is 1-based: setting1 uses slot 0 and setting13 slot 12, while 0 or 14 would
            // throw.
            if (userSettings[number - 1] == null) {
                // Made on first request and named after its number, e.g. "setting7".
                userSettings[number - 1] = new OptionGroup("setting" + number);
            }
            return userSettings[number - 1];
        }
    }

    public OptionGroup setting1() {
        return userSetting(1);
    }

    public OptionGroup setting2() {
        return userSetting(2);
    }

    public OptionGroup setting3() {
        return userSetting(3);
    }

    public OptionGroup setting4() {
        return userSetting(4);
    }

    public OptionGroup setting5() {
        return userSetting(5);
    }

    public OptionGroup setting6() {
        return userSetting(6);
    }

    public OptionGroup setting7() {
        return userSetting(7);
    }

    public OptionGroup setting8() {
        return userSetting(8);
    }

    public OptionGroup setting9() {
        return userSetting(9);
    }

    public OptionGroup setting10() {
        return userSetting(10);
    }

    public OptionGroup setting11() {
        return userSetting(11);
    }

    public OptionGroup setting12() {
        return userSetting(12);
    }

    public OptionGroup setting13() {
        return userSetting(13);
    }

    private ClassRepositoryWindow classRepository;

    /** The class repository's window, made on the first call. */
    public synchronized ClassRepositoryWindow getClassRepository() {
        if (classRepository == null) {
            // Not made until it is asked for, so start-up does not build the window.
            classRepository = new ClassRepositoryWindow();
        }
        return classRepository;
    }

    /** The component dialogs go over where no other is given: the main window. */
    public java.awt.Component getMainComponent() {
        // Null until setMainFrame has been called.
        return getMainFrame();
    }

    public ProjectFrame getMainFrame() {
        return mainFrame;
    }

    void setMainFrame(ProjectFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public DiagramOptionValues getDiagramOptions() {
        return diagramOptions;
    }

    public DiagramOptionValues getDiagramPreferences() {
        // The same object as getDiagramOptions, under a second name.
        return diagramOptions;
    }

    private final ProcessPreferences processPreferences = new ProcessPreferences();

    private final GenerationPreferences generationOptions = new GenerationPreferences();

    /** The preferences of model generations (ModelGenerationHelper). */
    public GenerationPreferences getGenerationOptions() {
        return generationOptions;
    }

    /** The business process modelling preferences (Tools > Options > Business Process). */
    public ProcessPreferences getProcessPreferences() {
        return processPreferences;
    }

    public OptionsManager.RequirementOptions getRequirementOptions() {
        // Not held here; read from OptionsManager on every call.
        return OptionsManager.getInstance().getRequirementOptions();
    }

    public AppOptions getOptions() {
        return application.getOptions();
    }

    public Workbench getWorkbench() {
        return Workbench.getInstance();
    }

    /** True while a project is open. */
    public boolean isModelOpen() {
        // Tests this context's project directly; isProjectOpen and isProjectLoaded ask a session
        // instead.
        return getProject() != null;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public ProjectSession getSession() {
        return session;
    }

    /** The session of the open project, as the code engineering's gate asks it (ActionGate). */
    public static ProjectSession getProjectManager() {
        // Static, for callers that do not hold the context.
        return getInstance().getSession();
    }

    private IdeController ideController;

    /** The IDE the modeler runs in, where an IDE integration has set one (JBuilderInit). */
    public void setIdeController(IdeController ideController) {
        this.ideController = ideController;
    }

    public IdeController getIdeController() {
        return ideController;
    }

    /** The environment the program runs in (with or without a window system, inside an IDE or not). */
    public AppEnvironment getEnvironment() {
        // Asked on every call; nothing is kept here.
        return AppEnvironment.current();
    }

    private final FontPreferences fontPreferences = new FontPreferences();

    /** The user's choice of a font of their own for the program's windows (off until set). */
    public FontPreferences getFontPreferences() {
        return fontPreferences;
    }

    /** The option naming the office suite's folder (the report writer starts its program/soffice). */
    public static final String OFFICE_DIRECTORY = "OfficeDirectory";

    /** The office suite's folder: as the option names it, else "office" in the install folder. */
    public java.io.File getOfficeDirectory() {
        String named = Settings.getInstance().get(OFFICE_DIRECTORY);
        // An empty option counts as unset, just like an absent one.
        if (named != null && named.length() > 0) {
            return new java.io.File(named);
        }
        // The fallback folder is not checked for existence.
        return new java.io.File(InstallLocator.getInstallDir(), "office");
    }

    /** Adds a listener told as the session opens and closes models. */
    public void addModelListener(ProjectLifecycleListener listener) {
        session.addProjectLifecycleListener(listener);
    }

    /**
     * The open project, or null when none is open.
     */
    public Project2 getProject() {
        return session.getProject();
    }

    private final AppServices services = new AppServices();

    /** The services that the IDE integrations ask for (the panes they show). */
    public AppServices getServices() {
        return services;
    }

    /**
     * Relies on field order: application is declared above, so it is already set when this
     * initializer runs.
     */
    private final AutoSaveManager autoSaveManager = new AutoSaveManager(application.getOptions());

    private WindowInfoStore windowInfoStore;

    /** What is kept of the program's windows in the IDE's window system (DockingSupport), in the user's options. */
    public synchronized WindowInfoStore getWindowInfoStore() {
        if (windowInfoStore == null) {
            // Made on first use while holding the lock; the store is named "windows".
            windowInfoStore = new WindowInfoStore("windows");
        }
        return windowInfoStore;
    }

    /** Saves the open project after every auto-save interval, while the options ask for it. */
    public AutoSaveManager getAutoSaveManager() {
        return autoSaveManager;
    }

    private final UserSettings settings = new UserSettings();

    /**
     * The user's working settings (the business rule editor's selection sync and popup, the
     * warning about dotted process ids).
     */
    public UserSettings getSettings() {
        return settings;
    }

    /** The user's working settings under the name the diagram navigator reads them by. */
    public UserSettings getPreferences() {
        return settings;
    }

    /** True while a project is open. */
    public boolean hasProject() {
        return isProjectOpen();
    }

    private ProjectContext3 projectContext;

    /** The context of the open project (its Shape Editor); null while no project is open. */
    public ProjectContext3 getProjectContext() {
        // Read once, so the null test and the comparison below use the same project.
        Project2 project = getProject();
        if (project == null) {
            return null;
        }
        // A different project replaces the context, while closing a project keeps the old context
        // until another one opens.
        if (projectContext == null || projectContext.getProject() != project) {
            projectContext = new ProjectContext3(project);
        }
        return projectContext;
    }

    public boolean isProjectOpen() {
        return session.isProjectOpen();
    }

    /** The main window, where the views of the open diagrams are shown. */
    public ProjectFrame getMainWindow() {
        return mainFrame;
    }

    private final FormatterSettings formatterSettings = new FormatterSettings();

    /** The user's settings of the layout of generated Java code. */
    public FormatterSettings getFormatterSettings() {
        return formatterSettings;
    }

    /**
     * Starts at the working folder the program was launched from.
     */
    private String lastPath = System.getProperty("user.dir");

    /** The folder that file choosers open in first (Options > User Path). */
    public String getLastPath() {
        return lastPath;
    }

    public void setLastPath(String lastPath) {
        this.lastPath = lastPath;
    }

    /** The folder of the file chosen last becomes the folder that file choosers open in first. */
    public void setLastPath(java.io.File chosen) {
        // A directory is used as it is; for a file, its folder is used.
        java.io.File folder = chosen.isDirectory() ? chosen : chosen.getAbsoluteFile().getParentFile();
        // Without a parent folder, the last path stays unchanged.
        if (folder != null) {
            setLastPath(folder.getPath());
        }
    }

    /** The folder the file choosers start in: the one a file was chosen in last. */
    public String getLastDirectory() {
        return getLastPath();
    }

    // ---- the modeler's main window as the IDE integrations' commands ask it ----

    /** True once the modeler's main window is made. */
    public boolean isReady() {
        // Asks ProjectFrame's own instance, not the frame given through setMainFrame.
        return ProjectFrame.getInstance() != null;
    }

    /** True while a project is open. */
    public boolean isProjectLoaded() {
        // Asks ProjectSession.getInstance(), not this context's session field.
        return ProjectSession.getInstance().isOpen();
    }

    /** The open project, or null. */
    public Project2 getActiveProject() {
        return getProject();
    }

    /** True while the main window shows a diagram. */
    public boolean hasActiveDiagram() {
        ProjectFrame frame = ProjectFrame.getInstance();
        // False both before the main window exists and while no diagram is shown.
        return frame != null && frame.getActiveEditor() != null;
    }

    /** True while the main window has a diagram open, shown or not. */
    public boolean hasOpenDiagram() {
        ProjectFrame frame = ProjectFrame.getInstance();
        // Counts tabs, so a diagram open in a background tab counts.
        return frame != null && frame.getDiagramTabs().getTabCount() > 0;
    }

    /** The editing of the diagram the main window shows, or null. */
    public EditorSession getActiveDiagram() {
        return getWorkspace().getActiveEditor();
    }

    private EditorSettings editorSettings;

    /** The editing options (auto-save). */
    public synchronized EditorSettings getEditorSettings() {
        if (editorSettings == null) {
            // Made on the first call with the context's auto-save manager, so both share one
            // manager.
            editorSettings = new EditorSettings(getAutoSaveManager());
        }
        return editorSettings;
    }

    private final LayoutSettings layoutSettings = new LayoutSettings();
    private final TreeOptions treeOptions = new TreeOptions();

    /** The layout of the main window's panes. */
    public LayoutSettings getLayoutSettings() {
        return layoutSettings;
    }

    /** What the model tree's rows show. */
    public TreeOptions getTreeOptions() {
        return treeOptions;
    }

    /**
     * Whether a project is shown by its other file rather than its own (ProjectComboBox); no, as a
     * project here has no other file (Project2.getAlternateFile).
     */
    public boolean preferAlternateFile() {
        return false;
    }

    /** Whether the user may change the open project (its model is editable); false with none open. */
    public boolean getPermissions() {
        Project2 project = getProject();
        // Each step is null-checked: no project, or a project without a model, gives false.
        return project != null && project.getModel() != null && project.getModel().isEditable();
    }

    private final WindowSettings windowSettings = new WindowSettings();

    /** Where dialogs were last shown (the id dialog's bounds). */
    public WindowSettings getWindowSettings() {
        return windowSettings;
    }
}
