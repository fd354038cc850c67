/*
 * Resolves help page ids to URLs through two classpath properties files and shows them in a
 * JavaHelp viewer. The ids file maps page ids, plus the help set name and default page keys, to
 * help ids. The mapper file maps help ids to URLs inside the help set. Both are loaded on first
 * lookup or whenever setClassLoader is called. The mapper is static, so every handler shares the
 * most recently loaded one. showHelp checks the help file first, then builds the viewer once and
 * navigates it to the requested page.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.help.HelpSet;
import javax.help.JHelp;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class DefaultHelpHandler implements HelpHandler {
	/** This is id of HelpSet. The help ID mapper should map this id to the Help SET name.  */
	public static final String helpSetNameKey = "HELP_SET_NAME";
	/** This is id of Default Page. The help ID mapper should map this id to the default page in the Help Set.  */
	public static final String defaultPageKey = "DEFAULT_PAGE";
	/** Path of the help ID idetifier mapping. */
	public static final String helpIdePath = "helpsupport/helpide.properties";
	/** Path of the help mapper. */
	public static final String helpMapperPath = "helpsupport/helpmapper.properties";

	/** properties of HelpId identifier */
	private Properties helpIdProperties;
	/**
	 * Loads both properties files and the help set; it starts as the loader of this class.
	 */
	private ClassLoader classLoader;
	/** properties of HelpId mapper */
	private static Properties helpMapper;
	private JHelp helpViewer;
	private HelpNavigator helpNavigator;
	/**
	 * Evaluated once, when the handler is created, so a help file that appears later is seen only
	 * by a new handler; checkHelpFile clears it after a backup.
	 */
	protected boolean helpFileExists = new File(HelpConfig.getInstance().getHelpFilePath()).exists();
	/**
	 * When true, the restart notice is shown even if dialog preferences would suppress it.
	 */
	public static boolean forceMessage = false;
	


	public DefaultHelpHandler() {
		this.classLoader = getClass().getClassLoader();
	}

	/**
	 * Looks the URL up in two steps: mapToId turns the page id into a help id, and the mapper
	 * turns that help id into a URL. A null page id, or a miss at either step, falls back to the
	 * URL of the default page's help id.
	 */
	public String getHelpUrl(String pageId) {
		if (helpIdProperties == null || helpMapper == null)
			loadProperties();

		if (pageId == null) {
			Logger.debug("Page is null, activate default page");
			return (String) helpMapper.get(getDefaultPage());
		}
		pageId = mapToId(pageId);

		String url = (pageId == null) ? null : (String) helpMapper.get(pageId);
		if (url == null) {
			Logger.debug("id[" + pageId + "] not found, activate default page");
			return (String) helpMapper.get(getDefaultPage());
		}

		Logger.debug("[" + pageId + "] url=" + ((url == null) ? "Not Found" : url));

		return url;
	}

	private String mapToId(String pageId) {
		if (helpIdProperties == null || helpMapper == null)
			loadProperties();
		// The page id is trimmed before lookup; getHelpUrl checks for null before calling this.
		String id = (String) helpIdProperties.get(pageId.trim());
		return id;
	}

	public String getDefaultPage() {
		if (helpIdProperties == null)
			loadProperties();

		// The result is a help id, not a URL; getHelpUrl resolves it through the mapper.
		Object r = helpIdProperties.get(defaultPageKey);
		return (r == null) ? "" : (String) r;
	}

	public void setClassLoader(ClassLoader loader) {
		this.classLoader = loader;
		loadProperties();
	}

	/**
	 * Both tables are replaced before loading, so a missing resource or a failed load leaves that
	 * table empty instead of keeping older entries; any Throwable is logged and not rethrown.
	 */
	public void loadProperties() {
		helpIdProperties = new Properties();
		helpMapper = new Properties();
		try {
			InputStream idStream = classLoader
					.getResourceAsStream(helpIdePath);
			InputStream mapperStream = classLoader
					.getResourceAsStream(helpMapperPath);
			if (idStream != null)
				helpIdProperties.load(idStream);
			if (mapperStream != null)
				helpMapper.load(mapperStream);

		} catch (Throwable e) {
			Logger.error("Cannot load help properties");
			Logger.logException(e);
		}
	}

	public ClassLoader getClassLoader2() {
		return classLoader;
	}

	public String getHelpSetName() {
		return mapToId(helpSetNameKey);
	}

	/**
	 * Check whether all helpIds had the URL mapped(url) in the helpMapper
	 * file and whether all urls are existed in the jar file.
	 */
	public boolean validateHelpMapping() {
		// Every help id in the ids file, except the set name and the default page, must have a
		// mapper entry whose path resolves as a classpath resource. Each failure is logged and the
		// loop goes on, so one run reports every problem.
		if (helpIdProperties == null)
			loadProperties();

		String setName = getHelpSetName();
		String defaultPage = getDefaultPage();
		boolean isValid = true;
		// The cast throws ClassCastException unless the loader is a URLClassLoader; its URLs are
		// only logged.
		URL[] urls = ((URLClassLoader) classLoader).getURLs();
		for (int i = 0; i < urls.length; i++)
			Logger.debug("ClassPath[" + i + "] = " + urls[i]);

		for (Iterator iter = helpIdProperties.values().iterator(); iter
				.hasNext();) {
			String helpId = (String) iter.next();
			if (!helpId.equals(setName) && !helpId.equals(defaultPage)) {
				helpId = helpId.trim();
				String url = (String) helpMapper.get(helpId);
				if(url == null){
					isValid = false;
					Logger.error("No mapping for id[" + helpId + "]!");
					continue;
				}
				
				// Strip the anchor from the URL
				int pos = url.indexOf("#");
				// For example, "a/b.html#sec" is checked as "a/b.html", because getResource needs
				// a plain resource path.
				if (pos != -1)
					url = url.substring(0, pos);
				URL realUrl = classLoader.getResource(url);

				if (realUrl == null) {
					Logger.error("Cannot found :" + url);
					isValid = false;
				}
			}
		}
		return isValid;
	}
	
	/**
	 * Returns true only when the help file existed when the handler was created and HelpValidator
	 * accepts it. If the file is missing, a restart notice is shown. If the help is invalid, the
	 * user is asked whether to download again; on yes the file is copied to a free backup name and
	 * help is marked unavailable. Both failure paths return false, so showHelp stops.
	 */
	boolean checkHelpFile(Component parentComponent) {
		Logger.debug("Check help file:" + HelpConfig.getInstance().getHelpFilePath());
		if (!helpFileExists) {
			String message = Localizer.getInstance().translate("The Help system will be available when the application is restarted.");
			String title = Localizer.getInstance().translate("Help System");
			if ( !forceMessage ) {
				if ( DialogPreferences.shouldShowMessage(parentComponent) ) {
					JOptionPane.showMessageDialog(parentComponent, message, title, JOptionPane.INFORMATION_MESSAGE);
				}
			}
			else {
				JOptionPane.showMessageDialog(parentComponent, message, title, JOptionPane.INFORMATION_MESSAGE);
			}
			return false;
		} else if (!HelpValidator.getInstance().isValid()) {
			String title = Localizer.getInstance().translate("Help System");
			int result = DialogUtil.showConfirm(parentComponent, Localizer.getInstance().translate("Invalid online help detected. Do you want to download again?"), title, JOptionPane.YES_NO_OPTION);
			if(result == JOptionPane.YES_OPTION) {
				File toBackup = new File(HelpConfig.getInstance().getHelpFilePath());
				String fileName = toBackup.getName();
				// Only a case-insensitive .jar ending is stripped. For example, help.jar tries
				// help_backup.jar, then help_backup2.jar, help_backup3.jar and so on until a name
				// is free.
				if (fileName.toLowerCase().endsWith(".jar"))
					fileName = fileName.substring(0, fileName.length() - 4);
				String baseName = fileName + "_backup";
				String extension = ".jar";
				File file = new File(toBackup.getParentFile(), baseName + extension);
				int count = 2;
				while(file.exists()) {
					file = new File(toBackup.getParentFile(), baseName + count + extension);
					count++;
				}
				boolean backup = false;
				// The backup counts only if the copy reports success and the target exists; on
				// failure helpFileExists stays true.
				if (FileCopier.copy(toBackup, file) && file.exists())
					backup = true;
				if (!backup)
					DialogUtil.showMessage(parentComponent, Localizer.getInstance().format("Backup {0} failied.", new String[] {file.getAbsolutePath()}), title, JOptionPane.INFORMATION_MESSAGE);
				else {
					// After this, isEnabled returns false and later checks take the restart-notice
					// path.
					helpFileExists = false;
					if ( DialogPreferences.shouldShowMessage(parentComponent) ) {
						JOptionPane.showMessageDialog(parentComponent, Localizer.getInstance().translate("The Help system will be available when the application is restarted."), title, JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
			return false;
		}
		return true;
	}

	public void showHelp(String pageId, Component parentComponent) throws Exception { 
		// In integration mode the embedded viewer is skipped and a dialog with the online guide
		// link is shown instead.
		if (Application.getInstance().isNetBeansIntegration()) {
			showOnlineGuide(parentComponent);
			return;
		}
		if(!checkHelpFile(parentComponent))
			return;
		
		ClassLoader contextCL = (ClassLoader) UIManager.getDefaults().get("ClassLoader");
		// The ClassLoader default is cleared while the viewer is built and navigated, and is put
		// back at the end of this method.
		UIManager.getDefaults().put("ClassLoader", null);
		
		if (helpViewer == null) {
            String setName = getHelpSetName();
            Logger.debug("New Helpset :"+setName);
            ClassLoader loader = getClassLoader2();
            HelpSet hs = new HelpSet(loader, HelpSet.findHelpSet(loader, getHelpSetName()));
            helpViewer = new JHelp(hs);
        }
        
		boolean supportPrint = Application.getInstance().isPrintSupported();
		// With print support, navigation runs later as a HelpNavigationTask on the event dispatch
		// thread; otherwise this method sets the page URL and shows the navigator itself.
		if ( supportPrint ) {
			SwingUtilities.invokeLater( new HelpNavigationTask( this, pageId ) );
		}
		
        if (helpNavigator == null) {
        	new HelpNavigator(helpViewer, parentComponent,
					this, null, new ArrayList(3));
        }
        if ( supportPrint == false ) {
        	if ( pageId != null ) {
        		// The page URL is resolved relative to the help set's URL.
        		helpViewer.setCurrentURL(new URL(helpViewer.getHelpSetURL(), getHelpUrl(pageId)));
        	}
        	helpNavigator.show();
        }
        
        UIManager.getDefaults().put("ClassLoader", contextCL);
	}
	void setNavigator(HelpNavigator navigator) {
		this.helpNavigator = navigator;
	}

	/**
	 * Opens the online User's Guide and displays its link in a dialog.
	 * 
	 * @param parentComponent
	 */
	private void showOnlineGuide(Component parentComponent) {
		String url = "http://www.vendor.example/support/documents/ideintegration.jsp";
		String title = Localizer.getInstance().translate("User Guide");
		String message = Localizer.getInstance().translate("Failed to open Help Contents. It is because the library for Help Content has conflicts with NetBeans's libraries. Please visit the User's Guide on Visual Paradigm's website.<br><br>The web browser will soon open the User's Guide page of Visual Paradigm's website. If it does not, please copy the link below and open it in the web browser.");
		showLinkDialog(parentComponent, url, title, message);
	}

	/**
	 * Opens the URL on a separate thread so the modal dialog appears at once; the URL also sits in
	 * a wrapping text area so it can be copied.
	 */
	private void showLinkDialog(Component parentComponent, String url, String title, String message) {
		Thread t = new Thread(new HelpUrlOpener(this, url));
		t.start();

		JTextArea area = new JTextArea(url);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		
		JPanel content = new JPanel(new BorderLayout());
		content.add(new JLabel("<html><body>"+message + "<br><br>" + Localizer.getInstance().translate("Link:") + "</body></html>"), BorderLayout.NORTH);
		content.add(new JScrollPane(area), BorderLayout.CENTER);
		content.setPreferredSize(new Dimension(400, 180));
		
		DialogUtil.showDialog(parentComponent, content, title, JOptionPane.INFORMATION_MESSAGE, null);
	}

	/**
	 * Help can be shown when the help file was there as the handler was created.
	 */
	public boolean isEnabled() {
		return helpFileExists;
	}

	public boolean openHelp(String pageId, Component parentComponent) {
		// The open methods only log a warning; openHelp always returns false.
		Logger.warn("DefaultHelpHandler does not support open");
		return false;
	}

	public void openHelpPage(String pageId, Component parentComponent) {
		Logger.warn("DefaultHelpHandler does not support open");
	}

	public void openHelpContents(Component parentComponent) {
		Logger.warn("DefaultHelpHandler does not support open");
	}

	public void openHelpTopic(String topic, Component parentComponent) {
		Logger.warn("DefaultHelpHandler does not support open");
	}
	static JHelp getJHelp(DefaultHelpHandler handler) {
		return handler.helpViewer;
	}
	static HelpNavigator getNavigator(DefaultHelpHandler handler) {
		return handler.helpNavigator;
	}
}
