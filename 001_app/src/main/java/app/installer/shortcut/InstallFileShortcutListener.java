/*
 * Registers installed desktop shortcuts with ShortcutRegistry as an install4j event listener.
 * After each file is installed, it records the installation directory in InstallContext. If the
 * file is a Windows .lnk or a Linux .desktop file, it matches the file name against known prefixes
 * to build a ShortcutSpec holding an id, a target executable and an icon. The Linux branch picks
 * its set of prefixes from the product held in InstallContext and tags the id with the
 * applications directory the file landed in. Names that match no prefix are ignored, and any error
 * is logged rather than passed back to the installer.
 */
package app.installer.shortcut;

import com.install4j.api.events.EventType;
import com.install4j.api.events.InstallerEvent;
import com.install4j.api.events.InstallerEventListener;
import com.install4j.api.events.InstallerFileEvent;

import java.io.File;

import app.update.BpvaProduct;
import app.update.ElaborViewProduct;
import app.update.Product;
import app.update.WorkflowProduct;
import app.util.ErrorLog;
import app.util.PlatformUtil;
import app.registry.ShortcutRegistry;
import app.paths.InstallPaths;
import app.shortcut.ShortcutSpec;

public class InstallFileShortcutListener implements InstallerEventListener {

	@Override
	public void installerEvent(InstallerEvent installerEvent) {
		// Only per-file completion events are handled; every other event type is a no-op.
		if (EventType.AFTER_INSTALL_FILE.equals(installerEvent.getType())) {
			if (installerEvent instanceof InstallerFileEvent) {
				try {
					InstallerFileEvent event = (InstallerFileEvent) installerEvent;
					// This runs for every installed file, not only shortcuts, so InstallContext
					// tracks whatever installation directory the installer reports. The value is
					// left unchanged when the context or directory is null.
					if (event.getContext() != null && event.getContext().getInstallationDirectory() != null) {
						InstallContext.getInstance().setInstallDir(new FileLocation(event.getContext().getInstallationDirectory()));
					}
					File file = event.getDestinationFile();
					String name = file.getName();
					// Only a Windows shortcut file with the .lnk extension is handled here; other
					// files on Windows fall through and nothing is registered.
					if (PlatformUtil.isWindows() && name.endsWith(".lnk")) {
						ShortcutSpec shortcut = null;
						
						String id = null;
						// The extension is stripped to form the display name, so "Foo.lnk" becomes
						// "Foo".
						String displayName = name.substring(0, name.length() - ".lnk".length());
						// Branch order matters: the update-tool prefixes are tested before the
						// plain product-name prefixes. For example, a name starting with
						// "ElaborView Update " takes the update branch and never reaches the
						// ElaborView launcher branch below.
						if (name.startsWith("VP Suite Update ")) {
							id = "vpupdate";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.vpSuiteDir + "VP Suite Update.exe", 
									InstallPaths.iconDir + "productupdate.ico");
						}
						else if (name.startsWith("BPVA Update ")) {
							id = "bpva_vpupdate";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.productDir + "BPVA Update.exe", 
									InstallPaths.iconDir + "productupdate.ico");
						}
						else if (name.startsWith("ElaborView Update ")) {
							id = "elaborview_vpupdate";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.productDir + "ElaborView Update.exe", 
									InstallPaths.iconDir + "productupdate.ico");
						}
						else if (name.startsWith("BP-VA for Workflowmatic Update ")) {
							id = "bpvawf_vpupdate";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.productDir + "BP-VA for Workflowmatic Update.exe", 
									InstallPaths.iconDir + "productupdate.ico");
						}
						else if (name.startsWith("VP Suite ") && name.endsWith(" Uninstaller.lnk")) {
							id = "vpsuite_uninstall";
							shortcut = new ShortcutSpec(id, displayName, 
									"uninstall.exe", 
									InstallPaths.iconDir + "installer.ico");
						}
						else if (name.startsWith("Business Process Visual ARCHITECT ") && name.endsWith(" Uninstaller.lnk")) {
							id = "bpva_uninstall";
							shortcut = new ShortcutSpec(id, displayName, 
									"uninstall.exe", 
									InstallPaths.iconDir + "installer.ico");
						}
						else if (name.startsWith("ElaborView ") && name.endsWith(" Uninstaller.lnk")) {
							id = "elaborview_uninstall";
							shortcut = new ShortcutSpec(id, displayName, 
									"uninstall.exe", 
									InstallPaths.iconDir + "installer.ico");
						}
						else if (name.startsWith("Business Process Visual ARCHITECT ") && !name.endsWith(" Uninstaller.lnk")) {
							id = "bpva_launcher";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.productDir + "Business Process Visual ARCHITECT " + "4.2" + ".exe", 
									InstallPaths.iconDir + "bpva.ico");
						}
						else if (name.startsWith("ElaborView ") && !name.endsWith(" Uninstaller.lnk")) {
							id = "elaborview_launcher";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.productDir + "ElaborView " + "1.1" + ".exe", 
									InstallPaths.iconDir + "ElaborView.ico");
						}
						else if (name.startsWith("VP Suite Product Edition Manager ")) {
							id = "product-edition-manager";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.vpSuiteDir + "VP Suite Product Edition Manager.exe", 
									InstallPaths.iconDir + "editionmanager.ico");
						}
						else if (name.startsWith("BPVA Product Edition Manager ")) {
							id = "bpva_product-edition-manager";
							shortcut = new ShortcutSpec(id, displayName, 
									InstallPaths.productDir + "BPVA Product Edition Manager.exe", 
									InstallPaths.iconDir + "editionmanager.ico");
						}
						// When no branch matched, shortcut is still null and the file is skipped.
						if (shortcut != null) {
							// The constructor's name is overwritten with the same display name.
							// The path is set to the installed shortcut file itself, and the
							// working directory to the folder holding it.
							shortcut.setName(displayName);
							shortcut.setPath(file.getPath());
							shortcut.setWorkingDirectory(file.getParent());
							// Each shortcut file is registered on its own call, as a one-element
							// array.
							ShortcutRegistry.register(new ShortcutSpec[] { shortcut });
						}
					}
					else if (PlatformUtil.isLinux() && name.endsWith(".desktop")) {
						ShortcutSpec shortcut = null;
						String id = null;
						String displayName = name.substring(0, name.length() - ".desktop".length());
						// suffix telling which applications directory the .desktop file was installed into
						String group = "";
						String allShare = "|all-share";
						String localShare = "|local-share";
						String userShare = "|user-share";
						String[] rootPaths = { "/usr/share/applications", "/usr/local/share/applications", 
								System.getProperty("user.home") + "/.local/share/applications" };
						String[] groups = { allShare, localShare, userShare };
						// The first matching root wins. For example,
						// /usr/share/applications/VP_Suite_Update_X.desktop gives group
						// "|all-share" and, in the default case, id "vpupdate|all-share". Because
						// of the suffix, the same shortcut installed into two directories gets two
						// distinct ids.
						for (int i = 0; i < rootPaths.length; i++) {
							if (file.getPath().startsWith(rootPaths[i])) {
								group = groups[i];
								break;
							}
						}
						// The switch uses only the product's class, not getProductCode, so a
						// ProductUpdate code or a code from the settings does not affect which
						// prefix set is tried here.
						Product product = InstallContext.getInstance().getProduct();
						switch (product instanceof BpvaProduct ? 'b' :
								product instanceof ElaborViewProduct ? 'c' :
									product instanceof WorkflowProduct ? 'd' : 'a') {
							
						case 'b':
							// Within each case the update prefix is tested first, then the
							// uninstaller suffix, then the bare product prefix, because the bare
							// prefix would also match the other two.
							if (name.startsWith("BPVA_Update_")) {
								id = "bpva_vpupdate";
								// Linux shortcuts are built with a null icon, unlike the Windows
								// branch.
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "BPVA_Update", 
										null);
							}
							else if (name.startsWith("Business_Process_Visual_ARCHITECT_") && name.endsWith("_Uninstaller.desktop")) {
								id = "bpva_uninstall";
								shortcut = new ShortcutSpec(id + group, displayName, 
										"uninstall", 
										null);
							}
							else if (name.startsWith("Business_Process_Visual_ARCHITECT_")) {
								id = "bpva_launcher";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "Business_Process_Visual_ARCHITECT_" + "4.2", 
										null);
							}
							else if (name.startsWith("BPVA_Product_Edition_Manager_")) {
								id = "bpva_product-edition-manager";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "BPVA_Product_Edition_Manager", 
										null);
							}
							else if (name.startsWith("BPVA_Product_Selector_")) {
								id = "bpva_product-selector";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "BPVA_Product_Selector", 
										null);
							}
							break;
						case 'c':
							if (name.startsWith("ElaborView_Update_")) {
								id = "elaborview_vpupdate";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "ElaborView_Update", 
										null);
							}
							else if (name.startsWith("ElaborView_") && name.endsWith("_Uninstaller.desktop")) {
								id = "elaborview_uninstall";
								shortcut = new ShortcutSpec(id + group, displayName, 
										"uninstall", 
										null);
							}
							else if (name.startsWith("ElaborView_")) {
								id = "elaborview_launcher";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "ElaborView_" + "1.1", 
										null);
							}
							break;
							
						case 'd':
							if (name.startsWith("BP-VA_for_Workflowmatic_Update_")) {
								id = "bpvawf_vpupdate";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "BP-VA_for_Workflowmatic_Update", 
										null);
							}
							else if (name.startsWith("BP-VA_for_Workflowmatic_") && name.endsWith("_Uninstaller.desktop")) {
								id = "bpvawf_uninstall";
								shortcut = new ShortcutSpec(id + group, displayName, 
										"uninstall", 
										null);
							}
							else if (name.startsWith("BP-VA_for_Workflowmatic_")) {
								id = "bpvawf_launcher";
								shortcut = new ShortcutSpec(id + group, displayName, 
										"BP-VA_for_Workfloatmatic_1.0", 
										null);
							}
							break;
							
						// Any product that is not one of the three recognised classes, including
						// null, uses this set of prefixes.
						default :
							if (name.startsWith("VP_Suite_Update_")) {
								id = "vpupdate";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "VP_Suite_Update", 
										null);
							}
							else if (name.startsWith("VP_Suite_") && name.endsWith("_Uninstaller.desktop")) {
								id = "vpsuite_uninstall";
								shortcut = new ShortcutSpec(id + group, displayName, 
										"uninstall", 
										null);
							}
							else if (name.startsWith("VP_Suite_Product_Edition_Manager_")) {
								id = "product-edition-manager";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "VP_Suite_Product_Edition_Manager", 
										null);
							}
							else if (name.startsWith("VP_Suite_Product_Selector_")) {
								id = "product-selector";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "VP_Suite_Product_Selector", 
										null);
							}
							else if (name.startsWith("Visual_Paradigm_Shape_Editor_")) {
								id = "shape-editor";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "Visual_Paradigm_Shape_Editor", 
										null);
							}
							else if (name.startsWith("Visual_Paradigm_for_UML_")) {
								id = "run-vpuml";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_vpuml", 
										null);
							}
							else if (name.startsWith("Business_Process_Visual_ARCHITECT_")) {
								id = "run-bpva";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_bpva", 
										null);
							}
							else if (name.startsWith("Agilian_")) {
								id = "run-ag";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_ag", 
										null);
							}
							else if (name.startsWith("SDE_for_Eclipse_")) {
								id = "run-sdeec";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_sdeec", 
										null);
							}
							else if (name.startsWith("SDE_for_IntelliJ_IDEA_")) {
								id = "run-sdeij";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_sdeij", 
										null);
							}
							else if (name.startsWith("SDE_for_NetBeans_")) {
								id = "run-sdenb";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_sdenb", 
										null);
							}
							else if (name.startsWith("DB_Visual_ARCHITECT_") && !name.startsWith("DB_Visual_ARCHITECT_for_") && !name.startsWith("DB_Visual_ARCHITECT_SQL_")) {
								id = "run-dbva";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_dbva", 
										null);
							}
							else if (name.startsWith("DB_Visual_ARCHITECT_for_Eclipse_")) {
								id = "run-dbvaec";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_dbvaec", 
										null);
							}
							else if (name.startsWith("DB_Visual_ARCHITECT_for_IntelliJ_")) {
								id = "run-dbvaij";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_dbvaij", 
										null);
							}
							else if (name.startsWith("DB_Visual_ARCHITECT_for_NetBeans_")) {
								id = "run-dbvanb";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_dbvanb", 
										null);
							}
							else if (name.startsWith("DB_Visual_ARCHITECT_SQL_")) {
								id = "run-dbvasql";
								shortcut = new ShortcutSpec(id + group, displayName, 
										InstallPaths.vpSuiteDir + "run_dbvasql", 
										null);
							}
							break;
						}
						// As on Windows, an unmatched name leaves shortcut null and nothing is
						// registered.
						if (shortcut != null) {
							shortcut.setName(displayName);
							shortcut.setPath(file.getPath());
							shortcut.setWorkingDirectory(file.getParent());
							ShortcutRegistry.register(new ShortcutSpec[] { shortcut });
						}
					}
				}
				catch (Throwable t) {
					// Throwable is caught so that a failure in parsing a name or in registration
					// is logged and does not propagate out of the installer callback.
					ErrorLog.log(t);
				}
			}
		}
	}
}
