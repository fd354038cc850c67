/*
 * Shows a wizard page where the user enters a server host and port, plus optional proxy settings,
 * and checks that the server answers before the page is accepted. The constructor builds three
 * stacked panels: server fields, proxy fields behind a check box, and start, shutdown and import
 * buttons. It keeps the text fields in final fields that validate reads later. Validation writes
 * the proxy values into JVM-wide system properties, then builds a test URL from host, port and the
 * web app name and opens a connection to it, under a progress dialog when a parent component
 * exists. The buttons run external launcher programs found in the working directory, or copy a
 * chosen license file into the server's web app folder. isServerRunning reads a port from an info
 * file beside the server install and caches it in serverPortHint, which later shapes the
 * connection-failed message.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * @util checking server wizard page.
 */
public class ServerCheckStep extends WizardStep {
	/**
	 * Used as the path segment of the connection test URL and as the folder name under the
	 * server's webapps directory when a license key is imported.
	 */
	static public final String WEB_APP_NAME = "vpteamwork";
	static public final String SERVER_PATH = "/vpteamwork/VPTeamworkServer";
	private final JTextField serverHostField;
	private final JTextField serverPortField;
	
	/**
	 * The check box whose selection decides whether validate writes the typed proxy values or
	 * blank values into the system properties.
	 */
	private final AbstractButton proxyCheckBox;
	private final JTextField proxyHostField;
	private final JTextField proxyPortField;
	private final JTextField proxyUserField;
	private final JTextField proxyPasswordField;
	/**
	 * Returned by getComponent and used as the parent, directly or through SwingUtilities.getRoot,
	 * for every dialog and progress window this page opens.
	 */
	private final Component rootPanel;
	/**
	 * Created lazily the first time a launcher is missing and then kept, so startServer and
	 * shutdownServer share one chooser that remembers the last directory browsed.
	 */
	private JFileChooser launcherChooser;
	
	/**
	 * Filled by isServerRunning only when the server info file has a numeric second line, and
	 * never cleared afterwards; while it is null the connection-failed dialog gives general advice
	 * instead of naming the port.
	 */
	private String serverPortHint;
	
	/**
	 * Starts null, becomes the canonical working directory on the first import, and afterwards
	 * holds the path of the last file the user picked, which seeds the next chooser.
	 */
	private String licenseDirectory = null;

	/**
	 * When false, the three server buttons are disabled and startIfRequested skips the license
	 * check, so validate depends only on connectivity.
	 */
	private final boolean serverControlsEnabled;
	/**
	 * When true, onEnter schedules a connection check every time the page is entered.
	 */
	private final boolean checkOnShow;

    public ServerCheckStep(final ServerSetupModel owner, final boolean serverControlsEnabled,
    		final boolean checkOnShow) {
		super(owner);
		this.serverControlsEnabled = serverControlsEnabled;
		this.checkOnShow = checkOnShow;

		// Initial field values come from the model, and validate writes them back only after the
		// server has answered.
		String host = owner.getHost();
		String port = owner.getPort();
        // builds server panel
        final JLabel hostLabel = new JLabel("Host: ");
        final JTextField hostField = new JTextField(host);
        final JLabel portLabel = new JLabel("Port: ");
        final JTextField portField = new JTextField(port);
        portField.setColumns(6);
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets.bottom = 5;
        gbc.anchor = GridBagConstraints.WEST;
        // Only the first label in the row gets 5 extra pixels of left inset; the inset is taken
        // back before the port label, which sits mid-row.
        gbc.insets.left += 5;
        gbl.setConstraints(hostLabel, gbc);
        gbc.insets.left -=  5;
        gbl.setConstraints(portLabel, gbc);
        // Both fields stretch horizontally, but only the host field has weight 1, so it takes all
        // spare width while the port field keeps its 6-column size.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.right = 5;
        gbc.weightx = 1.0;
        gbl.setConstraints(hostField, gbc);
        // REMAINDER on the port field closes the row, so the panel ends up as one row of label,
        // field, label, field in the order the components are added below.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbl.setConstraints(portField, gbc);
        final JPanel serverPanel = new JPanel(gbl);
        serverPanel.add(hostLabel);
        serverPanel.add(hostField);
        serverPanel.add(portLabel);
        serverPanel.add(portField);
        serverPanel.setBorder(BorderFactory.createTitledBorder("Server"));
        serverHostField = hostField;
        serverPortField = portField;
        
        // build proxy panel
        final AbstractButton proxyCheckBox = new JCheckBox("Use Proxy");
        final JLabel proxyHostLabel = new JLabel("Host: ");
        final JTextField proxyHostField = new JTextField();
        final JLabel proxyPortLabel = new JLabel("Port: ");
        final JTextField proxyPortField = new JTextField();
        proxyPortField.setColumns(6);
        final JLabel proxyUserLabel = new JLabel("User: ");
        final JTextField proxyUserField = new JTextField();
        final JLabel proxyPasswordLabel = new JLabel("Password: ");
        final JTextField proxyPasswordField = new JPasswordField();
        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        // Saves the default grid width so the check box alone can span a full row through
        // REMAINDER, and the label and field rows then go back to single cells.
        int oldWidth = gbc.gridwidth;
        gbc.insets.bottom = 5;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(proxyCheckBox, gbc);
        gbc.gridwidth = oldWidth;
        // The first-column labels, host and user, get the extra left inset, and the second-column
        // labels, port and password, do not.
        gbc.insets.left += 5;
        gbl.setConstraints(proxyHostLabel, gbc);
        gbl.setConstraints(proxyUserLabel, gbc);
        gbc.insets.left -=  5;
        gbl.setConstraints(proxyPortLabel, gbc);
        gbl.setConstraints(proxyPasswordLabel, gbc);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.right = 5;
        gbc.weightx = 1.0;
        // Host and user fields take the spare width, and the port and password fields close their
        // rows, giving two label-field-label-field rows under the check box.
        gbl.setConstraints(proxyHostField, gbc);
        gbl.setConstraints(proxyUserField, gbc);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbl.setConstraints(proxyPortField, gbc);
        gbl.setConstraints(proxyPasswordField, gbc);
        final JPanel proxyPanel = new JPanel(gbl);
        proxyPanel.add(proxyCheckBox);
        proxyPanel.add(proxyHostLabel);
        proxyPanel.add(proxyHostField);
        proxyPanel.add(proxyPortLabel);
        proxyPanel.add(proxyPortField);
        proxyPanel.add(proxyUserLabel);
        proxyPanel.add(proxyUserField);
        proxyPanel.add(proxyPasswordLabel);
        proxyPanel.add(proxyPasswordField);
        proxyPanel.setBorder(BorderFactory.createTitledBorder("Proxy"));
        this.proxyCheckBox = proxyCheckBox;
        this.proxyHostField = proxyHostField;
        this.proxyPortField = proxyPortField;
        this.proxyUserField = proxyUserField;
        this.proxyPasswordField = proxyPasswordField;
        // The listener is handed the check box and all eight proxy labels and fields, so every
        // proxy control is tied to the check box's item events.
        proxyCheckBox.addItemListener(new OptionFieldToggler(this, proxyCheckBox,
        		proxyHostLabel, proxyHostField, proxyPortLabel, proxyPortField,
        		proxyUserLabel, proxyUserField, proxyPasswordLabel, proxyPasswordField));
        // The proxy starts off, and the controls are disabled directly because setSelected(false)
        // on a box that is already unchecked fires no item event for the listener to react to.
        boolean isSelected = false;
        proxyCheckBox.setSelected(isSelected);
        proxyHostLabel.setEnabled(isSelected);
        proxyHostField.setEnabled(isSelected);
        proxyPortLabel.setEnabled(isSelected);
        proxyPortField.setEnabled(isSelected);
        proxyUserLabel.setEnabled(isSelected);
        proxyUserField.setEnabled(isSelected);
        proxyPasswordLabel.setEnabled(isSelected);
        proxyPasswordField.setEnabled(isSelected);
        
        // add buttons
        final JButton startButton = new JButton("Start Server");
        startButton.addActionListener(new StartServerActionListener(this));
        final JButton shutdownButton = new JButton("Shutdown Server");
        shutdownButton.addActionListener(new ShutdownServerActionListener(this));
        final JButton importButton = new JButton("Import License Key...");
        importButton.addActionListener(new ImportLicenseKeyActionListener(this));
        
    	// initially disables items
        if (!serverControlsEnabled) {
            startButton.setEnabled(false);
            shutdownButton.setEnabled(false);
            importButton.setEnabled(false);
        }

        // construct button panel
        final JComponent buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(startButton);
        buttonPanel.add(shutdownButton);
        buttonPanel.add(importButton);
        
        // construct root panel
        final JPanel rootPanel = new JPanel();
        // The three panels are stacked top to bottom with 10-pixel vertical struts between them.
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.Y_AXIS));
        rootPanel.add(serverPanel);
        rootPanel.add(Box.createVerticalStrut(10));
        rootPanel.add(proxyPanel);
        rootPanel.add(Box.createVerticalStrut(10));
        rootPanel.add(buttonPanel);
        this.rootPanel = rootPanel;
	}

    @Override
    public Component getComponent() {
        return rootPanel;
    }

    @Override
    public String getTitle() {
        return "Checking Server";
    }

    @Override
    public String getDescription() {
        return "Checking server is started and can be connected...";
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public void onEnter() {
        // invokeLater defers the check until the current event has finished, so the page can be
        // displayed before any progress dialog appears.
        if (checkOnShow) {
			SwingUtilities.invokeLater(new ServerCheckRunner(this));
        }
    }
    
    /**
     * Proxy values are written first so the connection check runs with the settings currently
     * shown. Host and port reach the model only after the server answers. The result is true only
     * when the server answers and startIfRequested also passes.
     */
    @Override
    public boolean validate() {
		// sets proxy settings, if needed
		setProxySettings(proxyCheckBox.isSelected(),
				proxyHostField.getText(),
				proxyPortField.getText(), 
				proxyUserField.getText(),
				proxyPasswordField.getText());
		if (checkServerConnection()) {
			getModel().setHost(
					serverHostField.getText());
			getModel().setPort(
					serverPortField.getText());
			if (startIfRequested()) {
				return true;
			} else {
				showNoLicenseWarning();
				return false;
			}
		} else {
            // serverPortHint is set only if an earlier start or shutdown click made
            // isServerRunning read the info file, so this more specific message appears only after
            // such a click.
            if (serverPortHint != null) {
                DialogUtil.showMessageDialog(
                        SwingUtilities.getRoot(getComponent()),
                        "Cannot connect to Teamwork Server." +
                        "Please make sure host and port are set well. (the Port should be " + serverPortHint + ")",
                        "Connection Failed",
                        JOptionPane.WARNING_MESSAGE);
            } else {
                DialogUtil.showMessageDialog(
                        SwingUtilities.getRoot(getComponent()),
                        "Cannot connect to Teamwork Server.\n" +
                        "Please make sure Teamwork Server is running and Host and Port are set well.",
                        "Connection Failed",
                        JOptionPane.WARNING_MESSAGE);
            }
			return false;
		}                
    }
    
    /**
     * Does nothing beyond an information dialog if the local server already answers. Otherwise it
     * looks for a launcher in the working directory, in this order: the .exe, the bare name, then
     * the macOS app bundle stub. If none exists, it asks the user to pick one.
     */
    final void startServer() {
        if (isServerRunning()) {
            DialogUtil.showMessageDialog(
              SwingUtilities.getRoot(getComponent()),
              "Teamwork Server has been started already.",
              "Teamwork Server",
              JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        File launcher = new File("StartTeamworkServer.exe");
        if (!launcher.exists()) {
            launcher = new File("StartTeamworkServer");
            if (!launcher.exists()) {
                launcher = new File(
                        "StartTeamworkServer.app" +
                        File.separator +
                        "Contents" +
                        File.separator +
                        "MacOS" +
                        File.separator +
                        "JavaApplicationStub");
                if (!launcher.exists()) {
                    // The chooser starts at the working directory the first time and keeps its
                    // position on later calls.
                    if(launcherChooser == null) {
                        launcherChooser = new JFileChooser();
                        launcherChooser.setSelectedFile(new File("."));
                    }
                    JOptionPane.showMessageDialog(
                    		SwingUtilities.getRoot(getComponent()),
                            "StartTeamworkServer not found, please select the launcher.", 
                            "Launcher not found", JOptionPane.WARNING_MESSAGE);
                    // If the user cancels, launcher still points at the missing bundle stub, so
                    // the exists check below fails and no process is started.
                    if (launcherChooser.showOpenDialog(SwingUtilities.getRoot(getComponent())) == JFileChooser.APPROVE_OPTION) {
                        launcher = launcherChooser.getSelectedFile();
                    }
                }
            }
        }
        
        // run the server start launcher
        if (launcher != null && launcher.exists()) {
            // Runs the launcher's absolute path as a one-element command, with no arguments.
            ExternalProcess process = ProcessService.getInstance().createProcess();
			process.setCommand(new String[]{launcher.getAbsolutePath()});
			process.start(false);
        }
    }
    
    /**
     * Mirrors startServer with the shutdown launcher names, and refuses to run when the local
     * server does not answer.
     */
    final void shutdownServer() {
        if (!isServerRunning()) {
            DialogUtil.showMessageDialog(
              SwingUtilities.getRoot(getComponent()),
              "Teamwork Server has not been started.",
              "Teamwork Server",
              JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        File launcher = new File("ShutdownTeamworkServer.exe");
        if (!launcher.exists()) {
            launcher = new File("ShutdownTeamworkServer");
            if (!launcher.exists()) {
                launcher = new File(
                        "ShutdownTeamworkServer.app" +
                        File.separator +
                        "Contents" +
                        File.separator +
                        "MacOS" +
                        File.separator +
                        "JavaApplicationStub");
                if (!launcher.exists()) {
                    if(launcherChooser == null) {
                        launcherChooser = new JFileChooser();
                        launcherChooser.setSelectedFile(new File("."));
                    }
                    JOptionPane.showMessageDialog(
                        SwingUtilities.getRoot(getComponent()),
                        "ShutdownTeamworkServer not found, please select the launcher.", 
                        "Launcher not found", JOptionPane.WARNING_MESSAGE);
                    if (launcherChooser.showOpenDialog(SwingUtilities.getRoot(getComponent())) == JFileChooser.APPROVE_OPTION) {
                        launcher = launcherChooser.getSelectedFile();
                    }
                }
            }
        }
        
        // run the server shutdown launcher
        if (launcher != null && launcher.exists()) {
            ExternalProcess process = ProcessService.getInstance().createProcess();
			process.setCommand(new String[]{launcher.getAbsolutePath()});
			process.start(false);
        }
    }
    
    final void importLicenseKey() {
        // getCanonicalPath can throw; if it does, licenseDirectory stays null and the chooser
        // receives null as its starting directory.
        if (licenseDirectory == null) {
            try {
                licenseDirectory = new File(".").getCanonicalPath();
            } catch (Exception e) {
                // do nothing
            }
        }
        // Returns null when the user cancels, and then nothing further happens.
        File selectedFile = FileChooserUtil.chooseFile(
                SwingUtilities.getRoot(getComponent()),
                "Select License Key (*.zvpl)", licenseDirectory, new LicenseKeyChooserFilter(this));
        if (selectedFile != null &&
            selectedFile.exists()) {
            // An existing path that is a directory is refused with a warning and nothing is
            // copied.
            if (!selectedFile.isFile()) {
                DialogUtil.showMessageDialog(this.rootPanel,
                             "Directory is not accept",
                             "Import License Key",
                             JOptionPane.WARNING_MESSAGE);
            } else {
                try
                {
                    licenseDirectory = selectedFile.getAbsolutePath();
                    // now copy file
                    if (!selectedFile.getCanonicalPath().equals(new File(selectedFile.getName()))) {
                        // Forces the .zvpl suffix, so a picked file named key is stored as
                        // key.zvpl, while key.zvpl keeps its name.
                        String selectedFileName = selectedFile.getName();
                        if (!selectedFileName.endsWith(".zvpl")) {
                            selectedFileName += ".zvpl";
                        }
                        // The target folder is resolved against the working directory as
                        // ../jetty/webapps/<web app name>/WEB-INF.
                        File licenseFile = new File(".." + File.separator + "jetty" +
                                                    File.separator + "webapps" + File.separator +
                                                    WEB_APP_NAME + File.separator + "WEB-INF");
                        try {
                            // back up existing licenses
                            File[] suffixedFiles = licenseFile.listFiles(new ZvplFileFilter(this));
                            if (suffixedFiles != null) {
                                for (int i = 0; i < suffixedFiles.length; i++) {
                                    File backFile = new File(suffixedFiles[i].getParent(),
                                                             suffixedFiles[i].getName() + ".bak");
                                    // The count starts at 1 and is post-incremented. If a.zvpl.bak
                                    // already exists, the backup becomes a.zvpl.bak1, then
                                    // a.zvpl.bak2 on the next clash.
                                    int count = 1;
                                    while (backFile.exists()) {
                                        backFile = new File(suffixedFiles[i].getParent(),
                                                            suffixedFiles[i].getName() + ".bak" + count++);
                                    }
                                    suffixedFiles[i].renameTo(backFile);
                                }
                            }
                        } catch (Exception ex) {
                            AppLog.logError(ex);
                        }
                        licenseFile = new File(licenseFile, selectedFileName);
                        if (licenseFile.exists()) {
                            int count = 1;
                            // The prefix is the name minus ".zvpl", so with key.zvpl taken the
                            // candidates are key1.zvpl, then key2.zvpl, until a free name is
                            // found.
                            String prefix = licenseFile.getName().substring(0, licenseFile.getName().length() - ".zvpl".length());
                            licenseFile = new File(prefix + count++ + ".zvpl");
                            while (licenseFile.exists()) {
                                licenseFile = new File(prefix + count++ + ".zvpl");
                            }
                        }// if file exists
                        // Copies in 1024-byte chunks until read returns no more bytes. The nested
                        // finally blocks close the output and then the input, even when a read or
                        // write throws.
                        InputStream in = new FileInputStream(selectedFile);
                        try {
                            OutputStream out = new FileOutputStream(licenseFile);
                            try {
                                // Transfer bytes from in to out
                                byte[] buf = new byte[1024];
                                int len;
                                while ((len = in.read(buf)) > 0) {
                                    out.write(buf, 0, len);
                                }
                            } finally {
                                out.close();
                            }
                        } finally {
                            in.close();
                        }
                    }// if not in server directory
                    // Shown after every run that reaches this point without an exception, whether
                    // or not the copy branch ran.
                    DialogUtil.showMessageDialog(this.rootPanel,
                                 "Please restart the server if the server is started.",
                                 "Import License Key",
                                 JOptionPane.INFORMATION_MESSAGE);
                }
                catch (Exception e)
                {
                    // Any failure is logged, then shown as a scrollable 400 by 300 text area: the
                    // exception text followed by one tab-indented line per stack frame.
                    AppLog.logError(e);
                    JComponent view = new JPanel(new BorderLayout());
                    JLabel label = new JLabel("Import key failed:");
                    JTextArea errTextArea = new JTextArea();
                    int lines = 0;
                    StringBuffer sb = new StringBuffer(256);
                    sb.append(e.toString());
                    StackTraceElement[] stak = e.getStackTrace();
                    lines = stak == null ? 0 : stak.length;
                    for (int i = 0; i < lines; i++)
                    {
                        sb.append("\n\t");
                        sb.append(stak[i].toString());
                    }
                    errTextArea.setText(sb.toString());
                    view.add(label, BorderLayout.NORTH);
                    view.add(new JScrollPane(errTextArea), BorderLayout.CENTER);
                    view.setPreferredSize(new Dimension(400,300));
                    DialogUtil.showMessageDialog(this.rootPanel, view, "Import License Key", JOptionPane.ERROR_MESSAGE);
                }
            }// if file exists and is a file
        }// if choosed != null
    }
    
    /**
     * Checks if the server is running.
     *
     * @return true if the server is running.
     */
    private boolean isServerRunning() {
        // Looks for the info file under ../jetty relative to the working directory. When it is
        // absent, the method returns false without any network probe.
        File serverFile = new File(new File(".."), "jetty");
        File configFile = new File(serverFile, ".vpTeamworkServerInfo");
        if (configFile.exists()) {
            // read the configured port, if not known yet
            if (serverPortHint == null) {
                // The first line of the file is skipped and the second is kept only if it parses
                // as an int: "8080" is stored, while "abc" or a missing line leaves the hint null.
                // Every read error is swallowed.
                try {
                    InputStream in = new FileInputStream(configFile);
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        if ((reader.readLine()) != null) {
                            String port = reader.readLine();
                            if (port != null) {
                                try {
                                    Integer.parseInt(port);
                                    serverPortHint = port;
                                } catch (Exception ex) {
                                    // do nothing;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // do nothing;
                    }

                    // close the input file
                    in.close();
                } catch (Exception ex) {
                    // do nothing
                }
            }
            // Probes the loopback address on the hinted port. With a null hint the URL carries no
            // port, so HTTP's default port is used. getComponent is never null here, so the probe
            // runs under a progress dialog.
            if (isServerReachable("127.0.0.1", serverPortHint, getComponent())) {
                return true;
            }
            // Logged only when the info file exists but the server does not answer.
            AppLog.logMessage(">>> test connection: false, " + serverPortHint);
        }
        // server is not running
        return false;
    }
	
    /**
     * Checks the license key when the server controls are enabled.
     *
     * @return True if the license key is valid
     */
    final boolean startIfRequested() {
		// With server controls enabled, the result depends only on the model's license check.
		// Otherwise any reachable server is accepted.
		if (serverControlsEnabled) {
			return getModel().hasValidLicense();
		}
		return true;
    }

	/**
	 * Sets the proxy settings based on the user input.
	 *
	 * @param useProxy True if proxy is used. False otherwise.
	 * @param host Host name.
	 * @param port Port.
	 * @param user User name.
	 * @param password Password.
	 */
	public void setProxySettings(boolean useProxy, String host, String port, String user, String password) {
		// Writes five entries into the JVM-wide system properties, so every later connection in
		// the process sees them. Null arguments become empty strings, and turning the proxy off
		// stores "false" and empty strings rather than removing the keys.
		if (useProxy) {
			System.getProperties().put("proxySet", String.valueOf(true));
			System.getProperties().put("proxyHost", (host == null) ? "" : host);
			System.getProperties().put("proxyPort", (port == null) ? "" : port);
			System.getProperties().put("proxyUser", (user == null) ? "" : user);
			System.getProperties().put("proxyPassword", (password == null) ? "" : password);
		} else {
			System.getProperties().put("proxySet", String.valueOf(false));
			System.getProperties().put("proxyHost", "");
			System.getProperties().put("proxyPort", "");
			System.getProperties().put("proxyUser", "");
			System.getProperties().put("proxyPassword", "");
		}
	}

	/**
	 * Checks for server connectivity using the user provided port and host values.
	 */
	final boolean checkServerConnection() {
		// Uses the field text exactly as typed, with no trimming or numeric check. A bad value
		// simply yields a URL that fails to build or connect, so the result is false.
		return isServerReachable(serverHostField.getText(),
								 serverPortField.getText(),
								 getComponent());
	}
	
	/**
	 * Checks if the server can be reached with the current parameters.
	 *
	 * @param hostName The host name.
	 * @param port Port of the server.
	 * @param parent The parent component for the progress dialog. If <code>null</code>, not dialog is used.
	 * @return True if connection was successfull. False otherwise.
	 */
	private boolean isServerReachable(String hostName, String port, Component parent) {
		StringBuffer urlString = new StringBuffer(32);
		urlString.append("http://");
		urlString.append(hostName);
		if (port != null && port.length() > 0) {
			urlString.append(":");
			urlString.append(port);
		}
		urlString.append("/");
		urlString.append(WEB_APP_NAME);		
		urlString.append("/");
		urlString.append("CheckTeamworkServerConnection");
		try {
			URL testUrl = new URL(urlString.toString());
			return isUrlReachable(testUrl, parent);
		} catch (Exception ex) {
			// do nothing
			return false;
		}
	}

	/**
	 * Tests the URL for connectivity.
	 *
	 * @param testUrl The URL to be tested with.
	 * @param parent The parent component for the progress dialog. If <code>null</code>, not dialog is used.
	 * @return True if URL can be reached.
	 */
	private boolean isUrlReachable(URL testUrl, Component parent) {
		// With a parent, the probe runs inside ConnectionTestTask under a progress dialog.
		// Exceptions from the runner are only logged, and the task's connected flag decides the
		// result. Without a parent, the URL is pinged directly on the calling thread.
		if (parent != null) {
			ConnectionTestTask task = new ConnectionTestTask(this, testUrl);
			try {
				ProgressRunner.runWithProgress(
						SwingUtilities.getRoot(parent),
						task);
			} catch (Exception ex) {
				AppLog.logWarning(ex);
			}
			return task.isConnected();
		}
		return pingUrl(testUrl); 
	}
	
	/**
	 * Establishes a connection to the specified <code>testUrl</code>.
	 *
	 * @param testUrl URL to be contacted.
	 * @return True if the <code>testUrl</code> could be reached.
	 */
	final boolean pingUrl(URL testUrl) {
		// True only when opening, connecting and fetching the input stream all succeed. Any
		// exception gives false, including the IOException that HTTP connections throw from
		// getInputStream for error status codes.
		boolean success = false;
		try {
			URLConnection connection = testUrl.openConnection();
			if (connection != null) {
				connection.connect();
				connection.getInputStream();
				success = true;
			}
		} catch (Exception ex) {
			success = false;
		}
		return success;
	}
	
	/**
	 * Called by validate when startIfRequested reports no valid license, telling the user to
	 * import a key and restart the server.
	 */
	final void showNoLicenseWarning() {
		DialogUtil.showMessageDialog(
				SwingUtilities.getRoot(getComponent()),
				"No license key found. Teamwork Server will not work without a valid license key.\n" +
				"Please click \"Import License Key\" to select the license key, and shutdown and restart the server.",
				"No License Key",
				JOptionPane.ERROR_MESSAGE);
	}
}
