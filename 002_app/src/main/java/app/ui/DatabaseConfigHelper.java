/*
 * Shows a database configuration dialog for a project's database factory, with a panel built from
 * that factory's settings. After the dialog closes, the panel's confirmation goes into a static
 * flag that isConfirmed reads, so the flag reflects only the latest dialog.
 */
package app.ui;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class DatabaseConfigHelper {

	public static final int RESULT_OK = 0;
	public static final int RESULT_CANCEL = 1;
	private static boolean confirmed = false;
	
	public static int showDatabaseConfig(Component parent, Project2 project, DatabaseFactory databaseFactory, int mode) {
		// Returns 2, distinct from RESULT_OK and RESULT_CANCEL, without building any dialog when
		// the database feature is off.
		if (!ProductFeatures.databaseEnabled)
				return 2;
		ProjectSettings projectSettings = databaseFactory.getSettings();
		DatabaseConfigInfo info = new DatabaseConfigInfo();
		info.setSettings(projectSettings);
		info.setFactory(databaseFactory);
		info.setProject(project);

		DatabaseConfigPanel dbc = new DatabaseConfigPanel(info, mode);
		DialogParent dialog = DialogParent.create(parent, true, 4);
		dialog.setTitle(Localizer.getInstance().translate("Database Configuration"));
		dialog.setContent(dbc);
		
		// With a GUI active and off the event dispatch thread, preparation runs on that thread and
		// blocks until it is done; errors are logged and the dialog is still shown.
		if (AppEnvironment.current().isGuiActive() && !SwingUtilities.isEventDispatchThread()) {
			try {				
				DialogPrepareTask helper = new DialogPrepareTask(dialog);				
				javax.swing.SwingUtilities.invokeAndWait(helper);
			} catch (InterruptedException e) {				
				 ErrorLog.logError(e);
			} catch (InvocationTargetException e) {
				ErrorLog.logError(e);
			}
		} else {
			dialog.prepare();
		}
		dialog.show();
		confirmed = dbc.isConfirmed();
		return dialog.getResult();
	}

	public static void editDatabaseConfig(Component parent, Project2 project, DatabaseFactory databaseFactory, String tabEnum, int mode) {
        ProjectSettings projectSettings = databaseFactory.getSettings();
        DatabaseConfigInfo info = new DatabaseConfigInfo();
        info.setSettings(projectSettings);
        info.setFactory(databaseFactory);
        info.setProject(project);

        DatabaseConfigPanel dbc = new DatabaseConfigPanel(info, mode);
        DialogParent dialog = DialogParent.create(parent, true, 4);
        dialog.setTitle(Localizer.getInstance().translate("Database Configuration"));
        dialog.setContent(dbc);
        // Selects and applies the named tab before showing. This path skips the preparation step
        // and returns no result.
        dbc.selectTab(tabEnum);
        dbc.applyTabSelection();
        dialog.show();
        confirmed = dbc.isConfirmed();
    }

	/**
	 * @return the confirmed
	 */
	public static boolean isConfirmed() {
		return confirmed;
	}

}
