/*
 * Builds the modelling tool's entries for the JBuilder project-view context menu from the current
 * node selection. getContextAction first requires an active user project and a non-null selection.
 * It then chooses one of three menus: one for a lone root node, one for selections holding
 * packages but no Java file, and one for selections that contain a Java file. Any other selection
 * yields null. Each call creates fresh action objects, and JBuilderInit.createMenus registers the
 * factory with ProjectView.
 */
package com.vp.vpuml.jbuilderintegration;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.node.PackageNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.ContextActionProvider;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.RootNode;

import javax.swing.Action;

import app.ui.AddModelAction;
import app.ui.DeleteFromModelAction;
import app.ui.ExportModelAction;
import app.ui.ImportModelAction;
import app.ui.ModelTreeAction;
import app.ui.NewProjectAction;
import app.ui.ProductInfo;
import app.ui.ProjectPropertiesAction;
import app.ui.RemoveModelAction;
import app.ui.SeparatorAction;
import app.ui.SyncAction;

class ContextActionFactory implements ContextActionProvider {
    private final JBuilderInit init;

    ContextActionFactory(final JBuilderInit init) {
        super();
        this.init = init;
    }

    @Override
    public Action getContextAction(final Browser browserarg,
            final Node[] nodes) {
        // Without an active user project, or with a null selection, no menu is offered.
        if ((browserarg.getActiveUserProject() != null) && (nodes != null)) {
            boolean allSupported = true;
            boolean hasJavaFile = false;
            boolean hasPackage = false;
            int length = nodes.length;
            // A single RootNode gets the project-level menu: a popup project group holding the
            // properties, tree and model subgroups, followed by New Project and a separator.
            if ((length == 1) && (nodes[0] instanceof RootNode)) {
                ActionGroup actiongroup = new ActionGroup("" + ProductInfo.productName + "");
                ActionGroup projectGroup = new ActionGroup("" + ProductInfo.productName + " Project");
                ActionGroup propertiesGroup = new ActionGroup("VP1");
                ActionGroup modelGroup = new ActionGroup("VP1");
                ActionGroup treeGroup = new ActionGroup("VP3");
                actiongroup.add(projectGroup);
                propertiesGroup.add(new ProjectPropertiesAction());
                propertiesGroup.add(new SeparatorAction());
                modelGroup.add(new AddModelAction());
                modelGroup.add(new RemoveModelAction());
                treeGroup.add(new ModelTreeAction());
                treeGroup.add(new ExportModelAction());
                // The order of these adds sets the submenu order: properties first, then model
                // tree and export, then add and remove model.
                projectGroup.add(propertiesGroup);
                projectGroup.add(treeGroup);
                projectGroup.add(modelGroup);
                projectGroup.setPopup(true);
                actiongroup.add(new NewProjectAction());
                actiongroup.add(new SeparatorAction());
                return actiongroup;
            } else {
                // the selection may only hold Java files, packages and root nodes
                for (int index = 0; index < length; index++) {
                    // Root nodes are allowed here but set neither flag; the first unsupported node
                    // ends the scan early, since the result is then null anyway.
                    if (nodes[index] instanceof JavaFileNode) {
                        hasJavaFile = true;
                    } else if (nodes[index] instanceof PackageNode) {
                        hasPackage = true;
                    } else if (!(nodes[index] instanceof RootNode)) {
                        allSupported = false;
                        break;
                    }
                }
                // Packages with no Java file, for example two PackageNodes or a PackageNode plus a
                // RootNode, get Sync and Import Model.
                if ((allSupported == true) && (hasJavaFile == false) && (hasPackage == true)) {
                    ActionGroup actiongroup = new ActionGroup("" + ProductInfo.productName + "");
                    ActionGroup projectGroup = new ActionGroup("" + ProductInfo.productName + " Project");
                    actiongroup.add(projectGroup);
                    projectGroup.add(new AddModelAction());
                    projectGroup.add(new RemoveModelAction());
                    projectGroup.add(new SeparatorAction());
                    projectGroup.add(new ProjectPropertiesAction());
                    projectGroup.setPopup(true);
                    actiongroup.add(new SyncAction());
                    actiongroup.add(new ImportModelAction());
                    actiongroup.add(new SeparatorAction());
                    return actiongroup;
                } else if ((allSupported == true) && ((hasJavaFile == true) || (hasPackage == true))) {
                    ActionGroup actiongroup = new ActionGroup("" + ProductInfo.productName + "");
                    ActionGroup projectGroup = new ActionGroup("" + ProductInfo.productName + " Project");
                    actiongroup.add(projectGroup);
                    projectGroup.add(new AddModelAction());
                    projectGroup.add(new RemoveModelAction());
                    projectGroup.add(new SeparatorAction());
                    projectGroup.add(new ProjectPropertiesAction());
                    projectGroup.setPopup(true);
                    actiongroup.add(new SyncAction());
                    actiongroup.add(new DeleteFromModelAction());
                    actiongroup.add(new SeparatorAction());
                    return actiongroup;
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }
}
