/*
 * Creates an activity action node: it is a SendSignalAction when the referenced model is missing
 * or is itself a SendSignalAction, and an AcceptEventAction otherwise.
 */
package app.ui;

public class SignalActionCreationTool extends CreationTool implements ToolListener {

	protected void prepare(CreationContext context) {
	}

	protected void finish(CreationContext context) {
	}

	protected ActivityNode createActionNode(CreationContext context) {
		String actionType;
		ModelElement2 signal = context.findModel(getModelRef().getRefName());
		if (signal != null) {
			if (signal.getModelType().equals("SendSignalAction")) {
				actionType = "SendSignalAction";
			} else {
				actionType = "AcceptEventAction";
			}
		} else {
			actionType = "SendSignalAction";
		}
		return (ActivityNode) getProject().createNode(actionType);
	}
}
