/*
 * Popup menu for business rule diagrams that puts an Open Term Editor action ahead of the
 * inherited diagram menu entries.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

public class BusinessRuleDiagramPanel extends DiagramPopupMenu
{
  public BusinessRuleDiagramPanel(ProjectManager projectManager) throws Exception
  {
    super(projectManager);
  }

  protected void buildMenu(ModelElement2 element)
  {
    add(createAction(
        "OpenTermEditor",
        null,
        Localizer.getInstance().getText("Open Term Editor"),
        IconLoader.getIcon("icons/VPUML/diagram/businessrulediagram/TermEditor.png")));
    // The id passed to getAction must match the one given to createAction above.
    getAction("OpenTermEditor").setController(
        (VPContextActionController) new OpenTermEditorController(this));
    super.buildMenu(element);
  }

  /**
   * Static accessor exposing the panel's ownerContext field to other classes in the package.
   */
  static DiagramElement getOwnerContext(
      BusinessRuleDiagramPanel panel)
  {
    return panel.ownerContext;
  }
}
