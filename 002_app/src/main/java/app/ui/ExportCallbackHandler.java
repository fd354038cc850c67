/*
 * Export callback that hands export dialogs and stamp panes to shared singleton managers. The
 * diagram and element add/remove notifications are ignored. Because every stamp pane call goes to
 * the one StampPaneManager instance, panes added through one handler are visible to every other
 * caller of that manager.
 */
package app.ui;

import java.awt.Component;

final class ExportCallbackHandler implements ExportCallback {

	ExportCallbackHandler() {
	}

	public void showExportDialog(ModelRepository2 repository,
			ModelElement2 selectedModelElement, Component parent) {
		ExportDialogManager exportUI = ExportDialogManager.getInstance();
		// The dialog is built with no preset export options.
		ExportDialog dialog = exportUI.createDialog(repository, selectedModelElement, (ExportOptions) null);
		// When the manager returns no dialog, nothing is shown.
		if (dialog != null){
			exportUI.showDialog( dialog, parent);			
		}		
	}

	public void diagramAdded(Diagram2 diagram) {
	}

	public void diagramRemoved(Diagram2 diagram) {
	}

	public boolean hasPaneSchema(String paneSchemaId) {

		ProjectPaneFactory paneFactory = ProjectPaneFactory.getInstance();
		return paneFactory.hasPaneSchema(paneSchemaId);
	}

	public void clearStampPanes() {

		StampPaneManager.getInstance().clear();
	}

	public void removeStampPane(Component stampPane) {

		StampPaneManager.getInstance().remove(stampPane);
	}

	public void addStampPane(String id, String text, Component pane) {

		StampPaneManager.getInstance().add(id, text, pane);
	}

	public Component getStampPane(String id) {

		return StampPaneManager.getInstance().get(id);
	}

	public void diagramElementAdded(DiagramElement element) {
	}

	public void modelElementAdded(ModelElement2 element) {
	}

	public void diagramElementRemoved(DiagramElement element) {
	}

}
