/*
 * Declares callbacks for a launcher's tasks being added, removed or started.
 */
package app.launcher;

public interface LauncherListener {

	public void taskAdded(Launcher launcher, Task task);

	public void taskRemoved(Launcher launcher, Task task);

	public void taskStarted(Launcher launcher, Task task);
}
