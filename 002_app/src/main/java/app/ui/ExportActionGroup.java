/*
 * Builds the File Export submenu, titled with the product name. Each export action is added only
 * when ActionAvailability reports its menu path as available.
 */
package app.ui;

import com.intellij.openapi.actionSystem.DefaultActionGroup;

public class ExportActionGroup extends PopupMenuGroup {

  public ExportActionGroup() {
    super('E');
  }

  protected String getTitle() {
    return Localizer.getInstance().format(
        "{0} Export", ProductInfo.NAME);
  }

  /**
   * Builds a new popup group on every call, so its contents reflect availability at the time it is
   * built.
   */
  protected DefaultActionGroup buildPopupGroup(
      PluginInterface pluginInterface) {
    ActionAvailability actionManager = ActionAvailability.getInstance(true);
    DefaultActionGroup exportPopupGroup = new DefaultActionGroup();
    // Marking the group as a popup makes it appear as a nested submenu rather than inline items.
    exportPopupGroup.setPopup(true);

    // add the export actions that are available.
    if (actionManager.isAvailable(
        "Menu/File/Export/Project")) {
      exportPopupGroup.add(new ExportProjectAction());
    }

    if (actionManager.isAvailable(
        "Menu/File/Export/XMI")) {
      exportPopupGroup.add(new ExportXmiMenuAction());
    }

    if (actionManager.isAvailable(
          "Menu/File/Export/XML")) {
        exportPopupGroup.add(new ExportXmlAction());
    }

    if (actionManager.isAvailable(
        "Menu/File/Export/Default Diagram Element Formats")) {
      exportPopupGroup.add(new ExportDefaultFormatsAction());
    }
    if (actionManager.isAvailable(
        "Menu/File/Export/BPMN 2.0")) {
      exportPopupGroup.add(new ExportBpmnAction());
    }
    if (actionManager.isAvailable(
        "Menu/File/Export/XPDL 2.1")) {
      exportPopupGroup.add(new ExportXpdlAction());
    }

    // Separators are added no matter which actions are available. They split the file-format
    // exports, the image exports, and the document and spreadsheet exports.
    exportPopupGroup.addSeparator();
    if (actionManager.isAvailable(
        "Menu/File/Export/Active Diagram as Image")) {
      exportPopupGroup.add(new ExportActiveDiagramImageAction());
    }
    if (actionManager.isAvailable(
        "Menu/File/Export/Diagrams as Image")) {
      exportPopupGroup.add(new ExportDiagramsImageAction());
    }

    if (actionManager.isAvailable(
        "Menu/File/Export/Selection as Image")) {
      exportPopupGroup.add(new ExportSelectionImageAction());
    }

    exportPopupGroup.addSeparator();
    if (actionManager.isAvailable(
        "Menu/File/Export/Use Case Model to MS Word")) {
      exportPopupGroup.add(
          new ExportUseCaseWordAction());
    }

    // Each check uses the exact menu path string. A path that does not match leaves its action out
    // of the menu.
    if (actionManager.isAvailable(
        "Menu/File/Export/Active Diagram to Excel")) {
      exportPopupGroup.add(
          new ExportDiagramExcelAction());
    }

    if (actionManager.isAvailable(
        "Menu/File/Export/Excel")) {
      exportPopupGroup.add(
          new ExportExcelAction());
    }
    // If nothing is available, the group holds only the two separators.
    return exportPopupGroup;
  }
}
