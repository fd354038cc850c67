/*
 * Deployment task named "initModel". Reading casts the channel to TextTaskChannel, takes its text
 * and consumes it. Writing emits only a marker, and setting a property publishes the value.
 */
package app.ui;

public class InitModelTask implements DeploymentTask {

	public static final String TASK_NAME = "initModel";

	public String getName() {
		return TASK_NAME;
	}

	public String readName(TaskChannel channel) {
		String name = ((TextTaskChannel) channel).readText();
		channel.consume();
		return name;
	}

	public void writeName(TaskChannel channel, String name) {
		channel.writeMarker();
	}

	public void setProperty(DeploymentPublisher publisher,
			String name, String value) {
		publisher.publish(value, null);
	}
}
