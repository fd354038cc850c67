/*
 * Handles the recorded "RESIZE_VIEW" action. startAction and endAction only begin and end the
 * record; resize replays a resize by reading three integers from the action text, resizing one
 * layout grid cell and refreshing the given view.
 */
package app.ui;

public class ResizeViewHandler implements RecordedActionHandler {

	public static final String ACTION_NAME = "RESIZE_VIEW";
	
	public String getActionName() {
		return ACTION_NAME;
	}

	public String startAction(ActionRecord action) {
		action.begin();
		return null;
	}

	public void endAction(ActionRecord action, String path) {
        action.end();
	}
	
	public void resize(DeploymentPublisher visualizer, String actionName, String viewId) {
		// Tokens are read in order as cell, x and y; tokens "2", "100", "50" give resizeCell(2,
		// 100, 50). A non-numeric token throws NumberFormatException before anything is resized.
		StringBuffer buf = new StringBuffer(actionName);
		int cell = Integer.parseInt(TokenUtil.nextToken(buf));
		int x = Integer.parseInt(TokenUtil.nextToken(buf));
		int y = Integer.parseInt(TokenUtil.nextToken(buf));
		
		LayoutService util =
			LayoutService.getInstance();
		util.getGrid().resizeCell(cell, x, y);
		
		visualizer.refreshView(viewId, null);
	}
}
