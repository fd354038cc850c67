/*
 * Hands the current project to a separate report-writer JVM and blocks until it ends. The project
 * is saved as reportwriter.vpp in the controller's temp directory. The office program under the
 * application's office directory is started without waiting, and after a five-second pause a Java
 * process is launched. Its class path is the application jar plus the office program's class jars,
 * and its arguments carry window bounds, session, project and path details. After exit, the
 * controller handles the exit value and the project is reloaded. The finally block notifies
 * waiters on the lock and calls the completion callback.
 */
package app.ui;

import java.awt.Font;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.UIManager;

class ReportWriterLauncher implements Runnable {
	/**
	 * Supplies the project and temp directory, and receives the process monitor and the exit
	 * value.
	 */
	private final ReportWriterController owner;
	/**
	 * Passed unchanged to ReportProcessMonitor.
	 */
	private final Object data;
	/**
	 * Monitor object notified once run ends, so threads waiting on it can resume.
	 */
	private final Object lock;
	/**
	 * Together with top, width and height, sent as the fourth to seventh program arguments.
	 */
	private final int left;
	private final int top;
	private final int width;
	private final int height;
	/**
	 * Invoked at the end of every run, after the lock is notified, even when launching throws.
	 */
	private final CompletionCallback completionCallback;

	public ReportWriterLauncher(ReportWriterController owner, int left, int top, int width, int height, Object data, Object lock, CompletionCallback completionCallback) {
		this.owner = owner;
		this.data = data;
		this.lock = lock;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.completionCallback = completionCallback;
	}

	/**
	 * Exceptions from saving or launching propagate to the caller, but only after the finally
	 * block has notified the lock and called the callback.
	 */
	public void run() {
		try {
			Project2 project = ReportWriterController.getProject(this.owner);
			File tempFileLocation = ReportWriterController.getTempDirectory(this.owner);
			int localLeft = this.left;
			int localTop = this.top;
			int localWidth = this.width;
			int localHeight = this.height;
			// The same file is passed to the child process as an argument and to
			// ReportProcessMonitor.
			File tempReportFile = new File(tempFileLocation, "reportwriter.vpp");
			String currentProjectPath = ProjectManager.getInstance().getProjectPath();
			// An unsaved project has no path, so the literal text null is sent instead and the
			// argument is never empty.
			if (currentProjectPath == null || currentProjectPath.length() == 0) {
				currentProjectPath = "null";
			}

			project.saveAs(tempReportFile, false);
			File appTempDir = AppContext.getInstance().getOfficeDirectory();
			String appTempDirPath = appTempDir.getAbsolutePath();
			ProcessCommand processCommand = ProcessFactory.getInstance().createCommand();
			// Forward slashes are appended to the absolute office directory path.
			processCommand.setCommandLine(appTempDirPath + "/program/soffice -invisible -nofirststartwizard");
			processCommand.setInheritIO(false);
			// false here starts the office program without waiting, unlike the report-writer
			// launch below, which uses true.
			processCommand.execute(false);

			try {
				// A fixed five-second pause before the report-writer process is created; an
				// interruption is only logged and the launch goes on.
				Thread.sleep(5000L);
			} catch (Exception exception) {
				ErrorLog.log(exception);
			}

			JavaProcess externalProcess = ProcessFactory.getInstance().createJavaProcess();
			// First class-path entry is the application's own jar, followed by 40 jars from
			// program/classes under the office directory, 41 entries in all.
			String javaPathClass = ClassPathLocator.getApplicationJar();
			String agendaJairPathClass = appTempDirPath + "/program/classes/agenda.jar";
			String aportisdocJarPathClass = appTempDirPath + "/program/classes/aportisdoc.jar";
			String bshJarPathClass = appTempDirPath + "/program/classes/bsh.jar";
			String classesJarPathClass = appTempDirPath + "/program/classes/classes.jar";
			String commonwizardsPathClass = appTempDirPath + "/program/classes/commonwizards.jar";
			String faxJarPathClass = appTempDirPath + "/program/classes/fax.jar";
			String formJarPathClass = appTempDirPath + "/program/classes/form.jar";
			String hsqldbJarPathClass = appTempDirPath + "/program/classes/hsqldb.jar";
			String javaUnoJarPathClass = appTempDirPath + "/program/classes/java_uno.jar";
			String javaUnoAccessbridgeJarPathClass = appTempDirPath + "/program/classes/java_uno_accessbridge.jar";
			String jsJarPathClass = appTempDirPath + "/program/classes/js.jar";
			String juhJarPathClass = appTempDirPath + "/program/classes/juh.jar";
			String jurtJarPathClass = appTempDirPath + "/program/classes/jurt.jar";
			String jutJarPathClass = appTempDirPath + "/program/classes/jut.jar";
			String letterJarPathClass = appTempDirPath + "/program/classes/letter.jar";
			String officebeanJarPathClass = appTempDirPath + "/program/classes/officebean.jar";
			String pexcelJarPathClass = appTempDirPath + "/program/classes/pexcel.jar";
			String pocketwordPathClass = appTempDirPath + "/program/classes/pocketword.jar";
			String queryJarPathClass = appTempDirPath + "/program/classes/query.jar";
			String reportJarPathClass = appTempDirPath + "/program/classes/report.jar";
			String ridlJarPathClass = appTempDirPath + "/program/classes/ridl.jar";
			String sandboxJarPathClass = appTempDirPath + "/program/classes/sandbox.jar";
			String scriptFrameworPathClass = appTempDirPath + "/program/classes/ScriptFramewor.jar";
			String scriptProviderForBeanShellPathClass = appTempDirPath + "/program/classes/ScriptProviderForBeanShell.jar";
			String scriptProviderForJavaPathClass = appTempDirPath + "/program/classes/ScriptProviderForJava.jar";
			String scriptProviderForJavaScriptPathClass = appTempDirPath + "/program/classes/ScriptProviderForJavaScript.jar";
			String sdbcHsqldbJarPathClass = appTempDirPath + "/program/classes/sdbc_hsqldb.jar";
			String serializerJarPathClass = appTempDirPath + "/program/classes/serializer.jar";
			String tableJarPathClass = appTempDirPath + "/program/classes/table.jar";
			String unoilJarPathClass = appTempDirPath + "/program/classes/unoil.jar";
			String unoloaderJarPathClass = appTempDirPath + "/program/classes/unoloader.jar";
			String webJarPathClass = appTempDirPath + "/program/classes/web.jar";
			String writer2latexJarPathClass = appTempDirPath + "/program/classes/writer2latex.jar";
			String xalanJarPathClass = appTempDirPath + "/program/classes/xalan.jar";
			String xercesImplJarPathClass = appTempDirPath + "/program/classes/xercesImpl.jar";
			String xmergeJarPathClass = appTempDirPath + "/program/classes/xmerge.jar";
			String xmergeBridgeJarPathClass = appTempDirPath + "/program/classes/XMergeBridge.jar";
			String xmlApisJarPathClass = appTempDirPath + "/program/classes/xml-apis.jar";
			String xsltFilterPathClass = appTempDirPath + "/program/classes/XSLTFilter.jar";
			String xsltValidatePathClass = appTempDirPath + "/program/classes/XSLTValidate.jar";
			// The application jar comes first, so its classes are found before same-named classes
			// in the office jars.
			String[] classPath = new String[]{javaPathClass, agendaJairPathClass, aportisdocJarPathClass, bshJarPathClass, classesJarPathClass, commonwizardsPathClass, faxJarPathClass, formJarPathClass, hsqldbJarPathClass, javaUnoJarPathClass, javaUnoAccessbridgeJarPathClass, jsJarPathClass, juhJarPathClass, jurtJarPathClass, jutJarPathClass, letterJarPathClass, officebeanJarPathClass, pexcelJarPathClass, pocketwordPathClass, queryJarPathClass, reportJarPathClass, ridlJarPathClass, sandboxJarPathClass, scriptFrameworPathClass, scriptProviderForBeanShellPathClass, scriptProviderForJavaPathClass, scriptProviderForJavaScriptPathClass, sdbcHsqldbJarPathClass, serializerJarPathClass, tableJarPathClass, unoilJarPathClass, unoloaderJarPathClass, webJarPathClass, writer2latexJarPathClass, xalanJarPathClass, xercesImplJarPathClass, xmergeJarPathClass, xmergeBridgeJarPathClass, xmlApisJarPathClass, xsltFilterPathClass, xsltValidatePathClass};
			externalProcess.setClassPath(classPath);
			externalProcess.setMainClass("v.RR");
			Collection jvmOptionsCollection = new ArrayList();
			// Forwarded only when the property is set to a non-empty value.
			String vppProduct = System.getProperty("vpproduct", "");
			if (vppProduct != null && vppProduct.length() > 0) {
				jvmOptionsCollection.add("-Dvpproduct=" + vppProduct);
			}

			// The child's heap is set to 128 MB initial and 512 MB maximum, independent of this
			// JVM's settings.
			jvmOptionsCollection.add("-Xms128m");
			jvmOptionsCollection.add("-Xmx512m");
			FontPreferences preferences = AppContext.getInstance().getFontPreferences();
			// When a custom font is enabled, its name and size are forwarded as system properties.
			if (preferences.isCustomFontEnabled()) {
				Font font = preferences.getFont();
				jvmOptionsCollection.add("-Dvpuml.fontname=" + font.getName());
				jvmOptionsCollection.add("-Dvpuml.fontsize=" + font.getSize());
			}

			String swingUseSystemFontSettings = System.getProperty("swing.useSystemFontSettings", "");
			// Only the exact value true is forwarded; any other value leaves the property unset in
			// the child.
			if (swingUseSystemFontSettings != null && swingUseSystemFontSettings.length() > 0 && swingUseSystemFontSettings.equals("true")) {
				jvmOptionsCollection.add("-Dswing.useSystemFontSettings=true");
			}

			String[] jvmOptions = new String[jvmOptionsCollection.size()];
			jvmOptionsCollection.toArray(jvmOptions);
			externalProcess.setJvmOptions(jvmOptions);
			PreferencesStore preferencesFileLoader = PreferencesStore.getInstance();
			File preferencesFile = preferencesFileLoader.getPreferencesFile();
			// With no preferences file, the literal NULL is sent in its place.
			String preferencesFilePath = preferencesFile == null ? "NULL" : preferencesFile.getAbsolutePath();
			// Fifteen positional arguments: temp directory, report copy, look-and-feel class,
			// left, top, width, height, session id, project mode, project path, project name,
			// environment id, workspace path, preferences path and install path. Project path and
			// name get plain quotes; the last three go through quote, which also doubles a
			// trailing backslash on Windows.
			String[] applicationArgs = new String[]{tempFileLocation.getAbsolutePath(), tempReportFile.getAbsolutePath(), UIManager.getLookAndFeel().getClass().getName(), String.valueOf(localLeft), String.valueOf(localTop), String.valueOf(localWidth), String.valueOf(localHeight), String.valueOf(SessionInfo.getInstance().getSessionId()), String.valueOf(ProjectManager.getInstance().getMode()), "\"" + currentProjectPath + "\"", "\"" + project.getSettings().getName() + "\"", String.valueOf(AppContext.getInstance().getEnvironment().getId()), quote(UserDirectories.getWorkspaceDirectory().getAbsolutePath()), quote(preferencesFilePath), quote(InstallLocator.getInstallPath())};
			externalProcess.setArguments(applicationArgs);
			// Built before the launch so its output listener is attached and it is registered with
			// the controller before the child starts.
			ReportProcessMonitor reportLauncher = new ReportProcessMonitor(project, tempReportFile, externalProcess, this.data, this.owner);
			externalProcess.addOutputListener(reportLauncher.getOutputListener());
			ReportWriterController.setMonitor(this.owner, reportLauncher);
			externalProcess.setInheritIO(false);
			// true here is followed directly by reading the exit value, which the controller
			// handles before the project is reloaded.
			externalProcess.execute(true);
			ReportWriterController.handleExit(this.owner, project, externalProcess.getProcess().exitValue());
			project.reload();

			try {
				if (preferencesFile != null) {
					// The preferences are restored from the same file after the child exits; any
					// failure is silently ignored.
					preferencesFileLoader.restore(preferencesFile.getAbsolutePath());
				}
			} catch (Exception exception) {
			}
		} finally {
			try {
				// Wakes every thread waiting on lock for the report writer to finish, even when
				// launching throws.
				synchronized (lock) {
					lock.notifyAll();
				}
			} catch (Exception exception) {
			}
			// Runs after the notify attempt, whose own exceptions are swallowed.
			completionCallback.onComplete();
		}

	}

	/**
	 * Wraps input in double quotes. On Windows, C:\work\ becomes "C:\work\\"; other platforms get
	 * no extra backslash.
	 */
	private String quote(String input) {
		StringBuffer quotedStringBuffer = new StringBuffer();
		quotedStringBuffer.append("\"");
		quotedStringBuffer.append(input);
		// A trailing backslash is doubled so that it does not escape the closing quote
		if (Platform.isWindows() && input.endsWith("\\")) {
			quotedStringBuffer.append("\\");
		}

		quotedStringBuffer.append("\"");
		return quotedStringBuffer.toString();
	}
}
