/*
 * Runs a generation context's model generator with fixed options and reports the outcome to the
 * user. If follow-up is enabled, it also queues a follow-up task on the Swing event thread. It
 * then closes the context's database connection. closeConnection registers the context's settings
 * as the current connection when needed and then closes the context's own connection. finish
 * disposes the dialog and then does the same.
 */
package app.ui;

import java.awt.Component;
import java.sql.SQLException;

import javax.swing.SwingUtilities;

public class ModelGenerationHelper {
	/**
	 * Returns false only when the generator throws GenerationCancelledException; a done, failed or
	 * any other result returns true.
	 */
	public static boolean generate(GenerationContext model, Component component) {
		boolean isGenerated = true;
		ModelGenerator generator = model.getGenerator();
		generator.getOptions().setTargetType(ModelTypeResolver.resolve(model.getModel(), "Class"));
		generator.getOptions().setOverwriteExisting(true);
		generator.getOptions().setAppendMode(false);

		try {
			int admGeneratorResult = generator.run(component);
			// Done shows the progress output and stores its result; failed reports failure; any
			// other value shows nothing.
			if (admGeneratorResult == ModelGenerator.DONE) {
				ProgressMonitor progressMonitor = generator.getProgressMonitor();
				ResultViewer.show(component, progressMonitor);
				model.setResult(progressMonitor.getResult());
			} else if (admGeneratorResult == ModelGenerator.FAILED) {
				DialogUtil.showError(null, "Generation failed, please check message pane for more details.");
			}

			// The follow-up is queued whatever the generator's result was, as long as it was not
			// cancelled.
			if (AppContext.getInstance().getGenerationOptions().isFollowUpEnabled()) {
				SwingUtilities.invokeLater(new GenerationFollowUpTask(model));
			}
		} catch (GenerationCancelledException cancelled) {
			isGenerated = false;
		}

		// Reached after normal completion or after cancellation.
		closeConnection(model);
		return isGenerated;
	}

	public static void finish(GenerationContext model) {
		DialogDisposer.dispose(model.getDialog());
		closeConnection(model);
	}

	public static void closeConnection(GenerationContext model) {
		// Nothing happens unless the context has both database settings and a connection.
		if (model.getDatabaseSettings() != null && model.getDatabaseConnection() != null) {
			try {
				// Re-register the connection unless the current one is still open and points to the same database
				DatabaseConnection databaseProperties = ConnectionRegistry.getCurrent();
				if (databaseProperties != null && (databaseProperties.isClosed() || !databaseProperties.getMetaData().getURL().equals(model.getDatabaseConnection().getMetaData().getURL())) || databaseProperties == null) {
					ConnectionRegistry.register(model.getDatabaseSettings(), model.getDatabaseConnection().getConnection());
				}
			} catch (Exception exception) {
				ErrorLog.log(exception);
			} finally {
				// The context's connection is closed even when registration throws; errors are
				// only logged.
				try {
					if (model.getDatabaseConnection() != null && !model.getDatabaseConnection().isClosed()) {
						model.getDatabaseConnection().close();
					}
				} catch (SQLException sqlException) {
					ErrorLog.log(sqlException);
				}
			}
		}
	}
}
