/*
 * Runs an in-place product update for the installed product, identified by a one-character product
 * code read from the shared InstallContext. performUpdate is the main path. It loads the installer
 * settings, rewrites the edition file, rebuilds the platform's shortcuts and their icons, and
 * compares the installed version with the built-in one. Only when that comparison shows an upgrade
 * does it rename versioned launcher files to the new version and record them in the file registry.
 * It then hands over to the Product superclass and saves the file registry last, so every entry
 * added along the way is persisted. configureUpdateTasks registers which install task and
 * uninstall record belong to each install step. applyInstallSteps and release are the per-step and
 * final hooks.
 */
package app.update;

import app.addon.AddonProcessor;
import app.agilian.AgilianEditionManagerStep;
import app.agilian.AgilianInstallTask;
import app.agilian.AgilianLauncherStep;
import app.agilian.AgilianProductSelectorStep;
import app.agilian.AgilianShapeEditorStep;
import app.agilian.AgilianUpdateStep;
import app.bpva.BpvaInstallTask;
import app.bpva.BpvaStep;
import p.bpva.BpvaSuite;
import app.bpvasuite.BpvaSuiteStep;
import app.cache.TempFiles;
import app.edition.EditionInfo;
import app.edition.EditionStore;
import app.elaborview.ElaborViewInstallTask;
import app.elaborview.ElaborViewStep;
import app.extension.ContextMenuExtension;
import app.extension.DesktopShortcutExtension;
import app.extension.FileAssociationExtension;
import app.installer.shortcut.InstallContext;
import app.installer.shortcut.InstallerSettings;
import app.installer.shortcut.ProductInfo;
import app.integration.ContextMenuAddon;
import app.integration.DesktopShortcutAddon;
import app.integration.FileAssociationAddon;
import app.setup.FileOperations;
import app.setup.FileRegistryWriter;
import app.setup.IconInstaller;
import app.setup.RegistryWriter;
import app.setup.ShortcutWriter;
import app.setup.SystemSettings;
import app.setup.VersionFile;
import app.setup.VersionInfo;
import app.shortcut.ShortcutSpec;
import app.suitex.SuiteXEditionManagerStep;
import app.suitex.SuiteXInstallTask;
import app.suitex.SuiteXLauncherStep;
import app.suitex.SuiteXProductSelectorStep;
import app.suitex.SuiteXUpdateStep;
import app.task.InstallPaths;
import app.task.InstallStep;
import app.uninstall.UninstallInfo;
import app.util.ErrorLog;
import app.util.PlatformUtil;
import app.vpuml.VpUmlInstallTask;
import app.vpuml.VpUmlStep;
import app.workflowmatic.WorkflowmaticInstallTask;
import app.workflowmatic.WorkflowmaticStep;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Product context whose behaviour branches on the product code. VP_SUITE_CODE has no case of its
 * own in any switch below, so the default branches handle it along with any code not listed.
 */
public class ProductUpdate extends Product
{   
    /**
     * Each of these four codes is compared against the char from InstallContext in the switch
     * statements of performUpdate.
     */
    public static final char VP_SUITE_CODE = 'a';
    public static final char BPVA_CODE = 'b';
    public static final char ELABORVIEW_CODE = 'c';
    public static final char BPVA_WORKFLOWMATIC_CODE = 'd';

    /** the product code. */
    private final char productCode;
    
    /**
     * Creates a product context for product update.
     *
     * @param product the product information
     */
    public ProductUpdate(ProductInfo product)
    {
        // The name comes from the ProductInfo. The two icon paths are fixed for every product
        // update, whatever the product code.
        super(product.getName(), "icon/ProductUpdate_size40.png", "icon/ProductUpdateIcon.png");
        
        // Assigned before initialize() runs, so anything reached from initialize() through
        // getProductCode sees the real code rather than the char default of zero.
        this.productCode = product.getProductCode();
        initialize();
    }
    
    /**
     * Returns the code captured from ProductInfo at construction. performUpdate does not use it
     * and reads the code from InstallContext instead.
     */
    public char getProductCode()
    {
        return this.productCode;
    }
    
    /**
     * Registers the install task and uninstall information of every step.
     */
    protected final void configureUpdateTasks()
    {
        // Locals are declared up front and filled below. A single task instance per product family
        // is reused by all of that family's steps.
        VpUmlInstallTask installTask;
        SuiteXInstallTask installSuiteXTask;
        AgilianInstallTask installAgilianTask;
        BpvaInstallTask installBpvaTask;
        BpvaSuite installBpvaSuiteTask;
        WorkflowmaticInstallTask installWorkflowmaticTask;
        ElaborViewInstallTask installElaborViewTask;
        InstallStep step;
        AddonProcessor addonTasks;
        
        // Each product family gets one install task object here. For example, all four SuiteX
        // steps share installSuiteXTask rather than each getting their own.
        installTask = new VpUmlInstallTask();
        installSuiteXTask = new SuiteXInstallTask();
        installAgilianTask = new AgilianInstallTask();
        installBpvaTask = new BpvaInstallTask();
        installBpvaSuiteTask = new BpvaSuite();
        installWorkflowmaticTask = new WorkflowmaticInstallTask();
        installElaborViewTask = new ElaborViewInstallTask();
        
        // Only this step and AgilianLauncherStep receive add-ons. Here the three add-ons are built
        // from the step's own context, so each must be created after the step exists.
        step = new VpUmlStep();
        this.addInstallTask(step,installTask);
        this.addUninstallInfo(step,new UninstallInfo());
        addonTasks = step.getAddonProcessor();
        addonTasks.addAddon(new ContextMenuAddon(step.getStepContext()));
        addonTasks.addAddon(new FileAssociationAddon(step.getStepContext()));
        addonTasks.addAddon(new DesktopShortcutAddon(step.getStepContext()));
        
        // The four SuiteX steps are registered in a fixed order, each with a fresh default
        // UninstallInfo and the shared SuiteX task.
        step = new SuiteXLauncherStep();
        this.addInstallTask(step,installSuiteXTask);
        this.addUninstallInfo(step,new UninstallInfo());
        step = new SuiteXUpdateStep();
        this.addInstallTask(step,installSuiteXTask);
        this.addUninstallInfo(step,new UninstallInfo());
        step = new SuiteXEditionManagerStep();
        this.addInstallTask(step,installSuiteXTask);
        this.addUninstallInfo(step,new UninstallInfo());
        step = new SuiteXProductSelectorStep();
        this.addInstallTask(step,installSuiteXTask);
        this.addUninstallInfo(step,new UninstallInfo());
        
        // Agilian launcher step, followed by four more Agilian steps. All five share
        // installAgilianTask.
        step = new AgilianLauncherStep();
        this.addInstallTask(step, installAgilianTask);
        this.addUninstallInfo(step, new UninstallInfo());
        // Unlike the VpUml add-ons, these extensions take no step context.
        addonTasks = step.getAddonProcessor();
        addonTasks.addAddon(new ContextMenuExtension());
        addonTasks.addAddon(new FileAssociationExtension());
        addonTasks.addAddon(new DesktopShortcutExtension());
        step = new AgilianUpdateStep();
        this.addInstallTask(step,installAgilianTask);
        this.addUninstallInfo(step,new UninstallInfo());
        step = new AgilianEditionManagerStep();
        this.addInstallTask(step,installAgilianTask);
        this.addUninstallInfo(step,new UninstallInfo());
        step = new AgilianProductSelectorStep();
        this.addInstallTask(step,installAgilianTask);
        this.addUninstallInfo(step,new UninstallInfo());
        step = new AgilianShapeEditorStep();
        this.addInstallTask(step,installAgilianTask);
        this.addUninstallInfo(step,new UninstallInfo());
        
        // BpvaStep and ElaborViewStep are the only steps registered with UninstallInfo(false).
        // Every other step uses the no-argument constructor.
        step = new BpvaStep();
        this.addInstallTask(step,installBpvaTask);
        this.addUninstallInfo(step,new UninstallInfo(false));
        // BpvaSuiteStep is paired with the BpvaSuite instance, not with installBpvaTask.
        step = new BpvaSuiteStep();
        this.addInstallTask(step,installBpvaSuiteTask);
        this.addUninstallInfo(step,new UninstallInfo());
        
        // The Workflowmatic step has its own task and a default UninstallInfo.
        step = new WorkflowmaticStep();
        this.addInstallTask(step, installWorkflowmaticTask);
        this.addUninstallInfo(step, new UninstallInfo());
        
        step = new ElaborViewStep();
        this.addInstallTask(step,installElaborViewTask);
        this.addUninstallInfo(step,new UninstallInfo(false));
    }
    
    /**
     * performs update.
     */
    public void performUpdate()
    {
        // shortcuts starts null on platforms that are neither Windows nor Linux. shortcutList is
        // reused, first for the Linux shortcuts and later for the icon filter.
        InstallerSettings settings;
        EditionInfo oldSetting;
        ShortcutSpec[] shortcuts;
        int shortcutCount;
        File installPath;
        
        String name;
        String version;
        String installedVersion;
        boolean isUpdate;
        double installedVersionNumber;
        char code;
        double versionNumber;
        int shareMode;
        
        Collection shortcutList;
        
        // Settings must be loaded before any getter below, because the edition file path, product
        // name, version and license all come from them.
        settings = InstallContext.getInstance().getSettings();
        settings.load();
        oldSetting = EditionStore.readEdition(settings.getEditionFile());
        // Rewrites the edition file with the new product name and version. The edition, edition
        // type, license type, key, serial number and activation code are carried over from what
        // was read, and the license key from the current settings is added.
        EditionStore.writeEdition(settings.getProductName(), settings.getProductVersion(),
                oldSetting.getEdition(), oldSetting.getEditionType(), oldSetting.getLicenseType(), oldSetting.getLicenseKey(), oldSetting.getSerialNumber(), oldSetting.getActivationCode(),
                settings.getLicense().getKey());
        
        // Applies the system settings just loaded, then clears temporary files before any shortcut
        // or launcher work starts.
        SystemSettings.apply(SystemSettings.load());
        TempFiles.clear();
        
        // The code and install path come from the shared InstallContext singleton. Every later
        // branch, including the launcher renames, uses these two values.
        code = InstallContext.getInstance().getProductCode();
        installPath = InstallContext.getInstance().getInstallPath();
        // Builds a fixed array of shortcut specs per product. Each Windows spec has an id, a
        // display name, a target path and an icon file under ICON_DIR.
        if (PlatformUtil.isWindows())
        {
            switch (code)
            {
            // Builds four shortcuts with version "4.2": update, uninstaller, launcher and edition
            // manager.
            case BPVA_CODE:
                version = "4.2";
                // Display and target names embed the version. With version "4.2", the launcher
                // target becomes LAUNCHER_DIR followed by the product name, a space, "4.2" and
                // ".exe".
                shortcuts = new ShortcutSpec[] {
                    new ShortcutSpec("bpva_vpupdate",
                        new StringBuffer().append("BPVA Update ").append(version).toString(),
                        new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("BPVA Update.exe").toString(),
                        new StringBuffer().append(InstallPaths.ICON_DIR).append("productupdate.ico").toString()
                        ),
                        new ShortcutSpec("bpva_uninstall",
                            new StringBuffer().append("Business Process Visual ARCHITECT ").append(version).append(" Uninstaller").toString(),
                            "uninstall.exe",
                            new StringBuffer().append(InstallPaths.ICON_DIR).append("installer.ico").toString()
                            ),
                            new ShortcutSpec("bpva_launcher",
                                new StringBuffer().append("Business Process Visual ARCHITECT ").append(version).toString(),
                                new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("Business Process Visual ARCHITECT ").append(version).append(".exe").toString(),
                                new StringBuffer().append(InstallPaths.ICON_DIR).append("bpva.ico").toString()
                                ),
                                
                                new ShortcutSpec("bpva_product-edition-manager",
                                    new StringBuffer().append("BPVA Product Edition Manager ").append(version).toString(),
                                    new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("BPVA Product Edition Manager.exe").toString(),
                                    new StringBuffer().append(InstallPaths.ICON_DIR).append("editionmanager.ico").toString()
                                    )
                };
                break;
            // Builds three shortcuts with version "1.1" (update, uninstaller, launcher) and no
            // edition manager.
            case ELABORVIEW_CODE:
                version = "1.1";
                shortcuts = new ShortcutSpec[] {
                    new ShortcutSpec("elaborview_vpupdate",
                        new StringBuffer().append("ElaborView Update ").append(version).toString(),
                        new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("ElaborView Update.exe").toString(),
                        new StringBuffer().append(InstallPaths.ICON_DIR).append("productupdate.ico").toString()
                        ),
                        new ShortcutSpec("elaborview_uninstall",
                            new StringBuffer().append("ElaborView ").append(version).append(" Uninstaller").toString(),
                            "uninstall.exe",
                            new StringBuffer().append(InstallPaths.ICON_DIR).append("installer.ico").toString()
                            ),
                            new ShortcutSpec("elaborview_launcher",
                                new StringBuffer().append("ElaborView ").append(version).toString(),
                                new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("ElaborView ").append(version).append(".exe").toString(),
                                new StringBuffer().append(InstallPaths.ICON_DIR).append("ElaborView.ico").toString()
                                )
                };
                break;
            // Builds three shortcuts with version "1.0". The launcher reuses the same icon file
            // name as the BPVA launcher.
            case BPVA_WORKFLOWMATIC_CODE:
                version = "1.0";
                shortcuts = new ShortcutSpec[] {
                    new ShortcutSpec("bpvawf_vpupdate",
                        new StringBuffer().append("BP-VA for Workflowmatic Update ").append(version).toString(),
                        new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("BP-VA for Workflowmatic Update.exe").toString(),
                        new StringBuffer().append(InstallPaths.ICON_DIR).append("productupdate.ico").toString()
                        ),
                        new ShortcutSpec("bpvawf_uninstall",
                            new StringBuffer().append("BP-VA for Workflowmatic ").append(version).append(" Uninstaller").toString(),
                            "uninstall.exe",
                            new StringBuffer().append(InstallPaths.ICON_DIR).append("installer.ico").toString()
                            ),
                            new ShortcutSpec("bpvawf_launcher",
                                new StringBuffer().append("BP-VA for Workflowmatic ").append(version).toString(),
                                new StringBuffer().append(InstallPaths.LAUNCHER_DIR).append("BP-VA for Workflowmatic ").append(version).append(".exe").toString(),
                                new StringBuffer().append(InstallPaths.ICON_DIR).append("bpva.ico").toString()
                                )
                };
                break;
            // Covers VP_SUITE_CODE and any unknown code. It builds three shortcuts with version
            // "5.2" whose update and edition-manager targets sit under BIN_DIR rather than
            // LAUNCHER_DIR.
            default:
                version = "5.2";
                shortcuts = new ShortcutSpec[] {
                    new ShortcutSpec("vpupdate",
                        new StringBuffer().append("VP Suite Update ").append(version).toString(),
                        new StringBuffer().append(InstallPaths.BIN_DIR).append("VP Suite Update.exe").toString(),
                        new StringBuffer().append(InstallPaths.ICON_DIR).append("productupdate.ico").toString()
                        ),
                        new ShortcutSpec("vpsuite_uninstall",
                            new StringBuffer().append("VP Suite ").append(version).append(" Uninstaller").toString(),
                            "uninstall.exe",
                            new StringBuffer().append(InstallPaths.ICON_DIR).append("installer.ico").toString()
                            ),
                            new ShortcutSpec("product-edition-manager",
                                new StringBuffer().append("VP Suite Product Edition Manager ").append(version).toString(),
                                new StringBuffer().append(InstallPaths.BIN_DIR).append("VP Suite Product Edition Manager.exe").toString(),
                                new StringBuffer().append(InstallPaths.ICON_DIR).append("editionmanager.ico").toString()
                                )
                };
                break;
            }
        }
        else if (PlatformUtil.isLinux())
        {
            // Linux shortcuts are collected in a list because the count depends on both the
            // product code and the number of share-mode postfixes.
            String[] systemMenuShortcutFolders;
            String postfix;
            
            shortcutList = new ArrayList();
            
            // one set of shortcuts per share mode
            systemMenuShortcutFolders = new String[] {"", "|all-share", "|local-share", "|user-share"};
            for (int j = 0; j < systemMenuShortcutFolders.length; ++j)
            {
                // The postfix is appended to every shortcut id and is also passed as the spec's
                // last argument. The empty first entry therefore produces the plain ids, and the
                // other three produce ids such as "vpupdate|all-share".
                postfix = systemMenuShortcutFolders[j];
                
                // The per-postfix counts are 5 for BPVA, 3 for ElaborView, 3 for Workflowmatic and
                // 17 for the default. With four postfixes, the default branch adds 17 × 4 = 68
                // specs.
                switch (code)
                {
                // Linux specs pass null in the icon position. Display and target names use
                // underscores instead of spaces, and targets have no extension.
                case BPVA_CODE:
                    version = "4.2";
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpva_vpupdate").append(postfix).toString(),
                            new StringBuffer().append("BPVA_Update_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("BPVA_Update").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpva_uninstall").append(postfix).toString(),
                            new StringBuffer().append("Business_Process_Visual_ARCHITECT_").append(version).append(" Uninstaller").toString(),
                            "uninstall", null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpva_launcher").append(postfix).toString(),
                            new StringBuffer().append("Business_Process_Visual_ARCHITECT_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("Business_Process_Visual_ARCHITECT_").append(version).toString(),
                            null, postfix
                            ));
                    
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpva_product-edition-manager").append(postfix).toString(),
                            new StringBuffer().append("BPVA_Product_Edition_Manager_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("BPVA_Product_Edition_Manager").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpva_product-selector").append(postfix).toString(),
                            new StringBuffer().append("BPVA_Product_Selector_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("BPVA_Product_Selector").toString(),
                            null, postfix
                            ));
                    break;
                case ELABORVIEW_CODE:
                    version = "1.1";
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("elaborview_vpupdate").append(postfix).toString(),
                            new StringBuffer().append("ElaborView_Update_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("ElaborView_Update").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("elaborview_uninstall").append(postfix).toString(),
                            new StringBuffer().append("ElaborView_").append(version).append(" Uninstaller").toString(),
                            "uninstall", null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("elaborview_launcher").append(postfix).toString(),
                            new StringBuffer().append("ElaborView_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("ElaborView_").append(version).toString(),
                            null, postfix
                            ));
                    
                    break;
                case BPVA_WORKFLOWMATIC_CODE:
                    version = "1.0";
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpvawf_vpupdate").append(postfix).toString(),
                            new StringBuffer().append("BP-VA_for_Workflowmatic_Update_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("BP-VA_for_Workflowmatic_Update").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpvawf_uninstall").append(postfix).toString(),
                            new StringBuffer().append("BP-VA_for_Workflowmatic_").append(version).append(" Uninstaller").toString(),
                            "uninstall", null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("bpvawf_launcher").append(postfix).toString(),
                            new StringBuffer().append("BP-VA_for_Workflowmatic_").append(version).toString(),
                            new StringBuffer().append("BP-VA_for_Workflowmatic_").append(version).toString(),
                            null, postfix
                            ));
                    break;
                // Besides the suite's own update, uninstaller, edition manager, product selector
                // and shape editor, this branch adds twelve run-* shortcuts. Each has a fixed
                // display name that includes its own version text rather than the version
                // variable.
                default:
                    version = "5.2";
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("vpupdate").append(postfix).toString(),
                            new StringBuffer().append("VP_Suite_Update_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("VP_Suite_Update").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("vpsuite_uninstall").append(postfix).toString(),
                            new StringBuffer().append("VP_Suite_").append(version).append(" Uninstaller").toString(),
                            "uninstall", null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("product-edition-manager").append(postfix).toString(),
                            new StringBuffer().append("VP_Suite_Product_Edition_Manager_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("VP_Suite_Product_Edition_Manager").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("product-selector").append(postfix).toString(),
                            new StringBuffer().append("VP_Suite_Product_Selector_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("VP_Suite_Product_Selector").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("shape-editor").append(postfix).toString(),
                            new StringBuffer().append("Diagram_Studio_Shape_Editor_").append(version).toString(),
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("Diagram_Studio_Shape_Editor").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-vpuml").append(postfix).toString(),
                            "Diagram_Studio_for_UML_8.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_vpuml").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-bpva").append(postfix).toString(),
                            "Business_Process_Visual_ARCHITECT_4.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_bpva").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-ag").append(postfix).toString(),
                            "Agilian_3.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_ag").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-sdeec").append(postfix).toString(),
                            "SDE_for_Eclipse_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_sdeec").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-sdeij").append(postfix).toString(),
                            "SDE_for_IntelliJ_IDEA_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_sdeij").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-sdenb").append(postfix).toString(),
                            "SDE_for_NetBeans_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_sdenb").toString(),
                            null, postfix
                            ));
                    
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-dbva").append(postfix).toString(),
                            "DB_Visual_ARCHITECT_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_dbva").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-dbvaec").append(postfix).toString(),
                            "DB_Visual_ARCHITECT_for_Eclipse_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_dbvaec").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-dbvaij").append(postfix).toString(),
                            "DB_Visual_ARCHITECT_for_IntelliJ_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_dbvaij").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-dbvanb").append(postfix).toString(),
                            "DB_Visual_ARCHITECT_for_NetBeans_6.2",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_dbvanb").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-dbvasql").append(postfix).toString(),
                            "DB_Visual_ARCHITECT_SQL_2.0",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_dbvasql").toString(),
                            null, postfix
                            ));
                    shortcutList.add(new ShortcutSpec(new StringBuffer().append("run-elaborview").append(postfix).toString(),
                            "ElaborView_1.1",
                            new StringBuffer().append(InstallPaths.BIN_DIR).append("run_elaborview").toString(),
                            null, postfix
                            ));
                    break;
                }
            }
            
            // The list is copied into an array so the Windows and Linux paths meet at the same
            // ShortcutSpec[] code below.
            shortcuts = new ShortcutSpec[shortcutList.size()];
            shortcutList.toArray(shortcuts);
        }
        else
        {
            // No shortcut set is defined for other platforms. The null here makes shortcutCount
            // zero and skips the shortcut and icon step entirely.
            shortcuts = null;
        }
        
        // update shortcuts
        shortcutCount = shortcuts == null ? 0 : shortcuts.length;
        if (shortcutCount > 0)
        {
            // All specs, including those without icons, are written relative to the absolute
            // install path before any filtering.
            ShortcutWriter.write(installPath.getAbsolutePath(), shortcuts);
            
            // keep only the shortcuts that have an icon
            shortcutList = new ArrayList();
            for (int i = 0; i < shortcutCount; ++i)
            {
                // A spec is kept only when its icon is non-null and non-empty. For example, a
                // Windows spec with "installer.ico" after ICON_DIR is kept, whereas a spec whose
                // icon is null or "" is dropped.
                if (shortcuts[i].getIcon() != null && shortcuts[i].getIcon().length() > 0)
                {
                    shortcutList.add(shortcuts[i]);
                }
            }
            // The filtered array replaces shortcuts. From here on, shortcutCount counts only specs
            // that have an icon.
            shortcuts = new ShortcutSpec[shortcutList.size()];
            shortcutList.toArray(shortcuts);
            
            shortcutCount = shortcuts == null ? 0 : shortcuts.length;
            if (shortcutCount > 0)
            {
                // Icons are installed first. Then each icon path is added to the settings' file
                // registry, which is saved at the end of performUpdate.
                IconInstaller.installIcons(shortcuts);
                for (int j = 0; j < shortcutCount; ++j)
                {
                    if (shortcuts[j].getIcon() != null)
                    {
                        settings.getFileRegistry().addShortcutFile(shortcuts[j].getIcon());
                    }
                }
            }
        }
        
        // The launcher file extension is chosen per platform: ".exe" on Windows, none on Linux,
        // and ".app" otherwise. It is used only for the update-synchronizer and Workflowmatic
        // launcher renames below.
        String extension;
        if (PlatformUtil.isWindows())
        {
            extension = ".exe";
        }
        else if (PlatformUtil.isLinux())
        {
            extension = "";
        }
        else
        {
            extension = ".app";
        }
        
        
        // Sets the display name and the target version used for the version comparison and for the
        // version file. The four name/version pairs match the versions used in the shortcut
        // branches above.
        switch (code)
        {
        case BPVA_CODE:
            name = "Business Process Visual ARCHITECT";
            version = "4.2";
            break;
        case ELABORVIEW_CODE:
            name = "ElaborView";
            version = "1.1";
            break;
        case BPVA_WORKFLOWMATIC_CODE:
            name = "BP-VA for Workflowmatic";
            version = "1.0";
            break;
        default:
            name = "VP Suite";
            version = "5.2";
            break;
        }
        
        // check version
        installedVersion = VersionFile.readVersion(installPath);
        // isUpdate stays false unless both versions parse and the installed one is strictly lower.
        // Equal versions, a null installed version or an unparsable string all skip the launcher
        // renames.
        isUpdate = false;
        try
        {
            if (installedVersion != null && version != null)
            {
                // -1 marks a failed parse. The exception is only logged, so a bad version string
                // never aborts the update.
                installedVersionNumber = -1;
                try
                {
                    installedVersionNumber = Double.parseDouble(installedVersion);
                }
                catch (Exception ex)
                {
                    ErrorLog.log(ex);
                }
                versionNumber = -1;
                try
                {
                    versionNumber = Double.parseDouble(version);
                }
                catch (Exception ex)
                {
                    ErrorLog.log(ex);
                }
                if (installedVersionNumber != -1 && versionNumber != -1)
                {
                    // For example, an installed "5.1" against the built-in "5.2" gives 5.1 < 5.2,
                    // so isUpdate is true. An installed "5.2" gives false.
                    isUpdate = installedVersionNumber < versionNumber;
                }
            }
        }
        catch (Exception ex)
        {
            ErrorLog.log(ex);
        }
        
        
        if (isUpdate)
        {
            // The new name, version and code are written to the install path before any launcher
            // is renamed. This runs only on a real upgrade.
            VersionFile.writeVersion(installPath,
            new VersionInfo(name, version, code));
            
            // Only on the Mac is the uninstaller renamed. Its name is built from prefix, version
            // and " Uninstaller.app" in the install root, because relativeFolder is null, and it
            // is registered with share mode 2.
            if (PlatformUtil.isMac())
            {
                String prefix;
                String postfix;
                
                shareMode = 2;
                switch (code)
                {
                case BPVA_CODE:
                    // Business Process Visual ARCHITECT 4.2 Uninstaller.app
                    prefix = "Business Process Visual ARCHITECT ";
                    postfix = " Uninstaller.app";
                    break;
                case ELABORVIEW_CODE:
                    // ElaborView 1.1 Uninstaller.app
                    prefix = "ElaborView ";
                    postfix = " Uninstaller.app";
                    break;
                case BPVA_WORKFLOWMATIC_CODE:
                    // BP-VA for Workflowmatic 1.0 Uninstaller.app
                    prefix = "BP-VA for Workflowmatic ";
                    postfix = " Uninstaller.app";
                    break;
                default:
                    prefix = "VP Suite ";
                    postfix = " Uninstaller.app";
                    break;
                }
                this.updateLauncher(null,
                        prefix,
                        postfix,
                        installedVersion, version, shareMode, settings);
            }
            
            // Both update-synchronizer launchers live in the "updatesynchronizer" folder and are
            // registered with share mode 0. With prefix "UpdateSynchronizer", installed "5.1" and
            // ".exe", the file UpdateSynchronizer5.1.exe is renamed to UpdateSynchronizer5.2.exe.
            shareMode = 0;
            this.updateLauncher("updatesynchronizer",
                "UpdateSynchronizer",
                extension,
                installedVersion, version, shareMode, settings);
            
            this.updateLauncher("updatesynchronizer",
                "UpdateSynchronizerConfiguration",
                extension,
                installedVersion, version, shareMode, settings);
            
            // Workflowmatic launchers are tried with both the spaced and the underscored prefix.
            // Only the file that actually exists is renamed, and the other call finds nothing and
            // does nothing.
            if (code == BPVA_WORKFLOWMATIC_CODE)
            {
                shareMode = 2;
                updateLauncher(null, "BP-VA for Workflowmatic ", extension, installedVersion, version, shareMode, settings);
                updateLauncher(null, "BP-VA_for_Workflowmatic_", extension, installedVersion, version, shareMode, settings);
            }
        }
        
        
        // The superclass update runs only after the version file and launcher renames are done. It
        // runs whether or not isUpdate was true.
        super.performUpdate();
        
        try
        {
            // Saved last so that the shortcut icons and renamed launchers added above are
            // persisted. A save failure is logged and not rethrown.
            FileRegistryWriter.save(settings.getFileRegistry(), installPath);
        }
        catch (Exception ex)
        {
            ErrorLog.log(ex);
        }
    }
    
    /**
     * Updates a launcher's version number.
     *
     * @param relativeFolder the folder relative path to the installation directory
     */
    private void updateLauncher(String relativeFolder, String prefix, String postfix, String previousVersion, String newVersion, int shareMode, InstallerSettings settings)
    {
        // Works out the old and new launcher paths from prefix + version + postfix inside the
        // install dir or its subfolder. It then either renames old to new or, when the new one
        // already exists, deletes the old one. Nothing happens if the old launcher is absent.
        boolean check;
        File installDir;
        File rootDir;
        File newLauncher;
        File launcher;
        boolean rename;
        String currentRelativeDir;
        
        
        check = false;
        
        
        installDir = InstallContext.getInstance().getInstallPath();
        // A null or empty folder means the install root, with an empty relative prefix. Otherwise
        // the relative prefix ends with the platform separator, so registry paths become
        // "updatesynchronizer" + separator + file name.
        if (relativeFolder == null || relativeFolder.length() == 0)
        {
            rootDir = installDir;
            currentRelativeDir = "";
        }
        else
        {
            rootDir = new File(installDir, relativeFolder);
            currentRelativeDir = new StringBuffer().append(relativeFolder).append(File.separator).toString();
        }
        
        // For example, prefix "ElaborView ", versions "1.0" and "1.1", and postfix "
        // Uninstaller.app" give "ElaborView 1.0 Uninstaller.app" as the old name and "ElaborView
        // 1.1 Uninstaller.app" as the new one.
        newLauncher = new File(rootDir, new StringBuffer().append(prefix).append(newVersion).append(postfix).toString());
        launcher = new File(rootDir, new StringBuffer().append(prefix).append(previousVersion).append(postfix).toString());
        
        if (check)
        {
            ErrorLog.info(new StringBuffer().append("Update launcher's version: ").append(newLauncher)
                    .append(", ")
                    .append(launcher)
                    .append(", ")
                    .append(previousVersion)
                    .append(", ")
                    .append(newVersion)
                    .toString());
        }
        
        
        if (launcher.exists())
        {
            try
            {
                // The versions are compared again here because this method parses its own
                // arguments. A NumberFormatException lands in the catch below, which logs the
                // launcher path and the exception.
                if (Double.parseDouble(previousVersion) < Double.parseDouble(newVersion))
                {
                    // Renaming happens only when the target name is free. Only a successful rename
                    // adds registry entries, so a failed renameTo leaves the registry unchanged.
                    if (!newLauncher.exists())
                    {
                        rename = launcher.renameTo(newLauncher);
                        
                        ErrorLog.info(new StringBuffer().append(" 3. Renamed: ").append(rename).append(", ").append(launcher).append(", ").append(newLauncher).toString());
                        
                        if (rename)
                        {
                            this.addFileEntry(newLauncher, currentRelativeDir, shareMode, settings);
                        }
                    }
                    else
                    {
                        // When the new launcher already exists, the old one is removed: with
                        // File.delete on the Mac and with FileOperations.delete elsewhere. Nothing
                        // is added to the registry in this branch.
                        if (PlatformUtil.isMac())
                        {
                            launcher.delete();
                        }
                        else
                        {
                            FileOperations.delete(launcher);
                        }
                        
                        ErrorLog.info(new StringBuffer().append(" 3. Deleted: ").append(launcher).toString());
                    }
                }
            }
            catch (Exception ex)
            {
                ErrorLog.error(new StringBuffer().append("Failed on checking launcher's version number: ").append(launcher).toString());
                ErrorLog.log(ex);
            }
        }
    }
    
    /**
     * Registers a renamed file or directory tree in the settings' file registry. Paths are
     * relative to the install dir, and share mode applies to every entry.
     */
    private void addFileEntry(File newFile, String currentRelativeDir, int shareMode, InstallerSettings settings)
    {
        int i;
        String relativePath;
        File[] subFiles;
        
        // relativePath is the caller's prefix plus this entry's name. Children get this path plus
        // a separator as their prefix, so nesting builds full relative paths.
        relativePath = new StringBuffer().append(currentRelativeDir).append(newFile.getName()).toString();
        // listFiles returns null for a plain file, which the loop bound turns into zero
        // iterations. Only directories recurse.
        subFiles = newFile.listFiles();
        for (i = 0; i < (subFiles == null ? 0 : subFiles.length); ++i)
        {
            this.addFileEntry(subFiles[i], new StringBuffer().append(relativePath).append(File.separator).toString(), shareMode, settings);
        }
        
        // Children are registered before their parent directory. For example, a directory launcher
        // "X 5.2.app" with one file inside adds that file first and then the directory itself.
        if (newFile.isDirectory())
        {
            settings.getFileRegistry().addDirectory(relativePath, shareMode);
        }
        else
        {
            settings.getFileRegistry().addFile(relativePath, shareMode);
        }
    }
    
    
    
    
    /**
     * Applies the installation steps to system when the step's add-on processor allows it.
     *
     * @param step the information of the installation and uninstallation steps
     */
    protected void applyInstallSteps(InstallStep step)
    {
        // Steps whose add-on processor is disabled are skipped entirely: no registry writes,
        // icons, file operations or completion.
        AddonProcessor processor = step.getAddonProcessor();
        
        if (processor.isEnabled())
        {
            // complete() is reached only after the registry, icon and file-operation writes have
            // all returned without throwing.
            RegistryWriter.apply(step);
            IconInstaller.installStepIcons(step);
            FileOperations.applyOperations(step);
            step.complete();
        }
    }
    
    /**
     * Empty on purpose, since no per-step preparation is done for a product update.
     */
    protected void onPrepare(InstallStep step)
    {
        // nothing is needed for product update
    }

    /**
     * Releases the superclass first, then saves and closes the shared installer settings. Either
     * step is skipped when the context or its settings are null.
     */
    protected void release()
    {
        super.release();
        
        InstallerSettings settings;
        InstallContext context = InstallContext.getInstance();
        
        if (context != null)
        {
            settings = context.getSettings();
            if (settings != null)
            {
                // Save comes before close so that changes made during the update are written while
                // the settings are still open.
                settings.save();
                settings.close();
            }
        }
    }
}
