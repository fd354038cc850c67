package app.ui;

/**
 * Deployment task named "initModel" that publishes property values with a null second argument.
 */
public class InitModelTask implements DeploymentTask {

	public static final String TASK_NAME = "initModel";

	public String getName() {
		return TASK_NAME;
	}

	public String readName(TaskChannel paramChannel) {
		// Assumes a TextTaskChannel; the text is read before the channel is consumed.
		String str = ((TextTaskChannel) paramChannel).readText();
		paramChannel.consume();
		return str;
	}

	/**
	 * Writes only a marker; the given name is not written.
	 */
	public void writeName(TaskChannel paramChannel, String paramString) {
		paramChannel.writeMarker();
	}

	public void setProperty(DeploymentPublisher paramDeploymentPublisher,
			String paramString1, String paramString2) {
		paramDeploymentPublisher.publish(paramString2, null);
	}
}
