package app.ui;

import java.io.File;

import javax.swing.JPanel;

/**
 * The options of code generation for the languages a project is generated in; its controls'
 * listeners (ApplyChoiceListener, InvokeListener, JavaToggleListener, NoOpActionListener) act on
 * it.
 */
public class LanguageOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private Project2 project;
    private LanguageOptions options;
    private final LanguageSettings settings = new LanguageSettings();
    private javax.swing.JCheckBox javaCheckBox;
    private javax.swing.JComboBox folderBox;
    private javax.swing.JLabel result;

    public LanguageOptionsPanel() {
    }

    /**
     * The code generation of the project: the languages (Java; JavaToggleListener), the folder the
     * sources go to (ApplyChoiceListener) and Generate (InvokeListener), which writes the project's
     * classes in each language chosen and says how many files it wrote.
     */
    public LanguageOptionsPanel(Project2 project) {
        super(new java.awt.BorderLayout(6, 6));
        this.project = project;
        Localizer localizer = Localizer.getInstance();
        // The output folder defaults to "src" beside the project file. An unsaved project uses the
        // working directory.
        File base = project.getFile() != null ? project.getFile().getAbsoluteFile().getParentFile()
                : new File(System.getProperty("user.dir"));
        options = new LanguageOptions(new File(base, "src"));
        // Java starts on, matching the check box that is created checked.
        settings.forLanguage("Java").setGenerate(true);
        setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 8, 8, 8));
        javaCheckBox = new javax.swing.JCheckBox(localizer.translate("Java"), true);
        javaCheckBox.addActionListener(new JavaToggleListener(this));
        add(javaCheckBox, java.awt.BorderLayout.NORTH);
        javax.swing.JPanel folder = new javax.swing.JPanel(new java.awt.BorderLayout(4, 0));
        folder.add(new javax.swing.JLabel(localizer.translate("Output folder")), java.awt.BorderLayout.WEST);
        // The box starts with the default folder's path and is editable, so any path can be typed.
        folderBox = new javax.swing.JComboBox(new Object[] {options.getFolder().getPath()});
        folderBox.setEditable(true);
        folderBox.addActionListener(new ApplyChoiceListener(this));
        folder.add(folderBox, java.awt.BorderLayout.CENTER);
        add(folder, java.awt.BorderLayout.CENTER);
        javax.swing.JPanel bottom = new javax.swing.JPanel(new java.awt.BorderLayout(6, 0));
        result = new javax.swing.JLabel(" ");
        result.addPropertyChangeListener("text", e -> { // the dialog was sized while it held " ": sized again to show it whole
            java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(result);
            if (window != null) {
                result.invalidate();
                window.pack();
            }
        });
        bottom.add(result, java.awt.BorderLayout.CENTER);
        javax.swing.JButton generate = new javax.swing.JButton(localizer.translate("Generate"));
        generate.addActionListener(new InvokeListener(this));
        bottom.add(generate, java.awt.BorderLayout.EAST);
        add(bottom, java.awt.BorderLayout.SOUTH);
    }

    /**
     * Static accessors for the listeners, which act on the panel from outside.
     */
    static LanguageOptions getOptions(LanguageOptionsPanel panel) {
        return panel.options;
    }

    static LanguageSettings getSettings(LanguageOptionsPanel panel) {
        return panel.settings;
    }

    static javax.swing.JCheckBox getJavaCheckBox(LanguageOptionsPanel panel) {
        return panel.javaCheckBox;
    }

    /** The folder typed or chosen. */
    static Object getSelection(LanguageOptionsPanel panel) {
        // The editor's item holds typed text even before Enter commits it to the box.
        return panel.folderBox.getEditor().getItem();
    }

    /** Generates the project's classes in the languages chosen into the folder; says what it wrote. */
    static void runAction(LanguageOptionsPanel panel) {
        // The typed folder is taken first, so a path not yet committed is still where the files
        // go.
        panel.options.apply(getSelection(panel));
        Localizer localizer = Localizer.getInstance();
        String[] languages = panel.settings.getGenerated();
        // With no language chosen nothing is written, and the files of the last run stay recorded.
        if (languages.length == 0) {
            panel.result.setText(localizer.translate("Choose a language to generate."));
            return;
        }
        java.util.List<File> written = new java.util.ArrayList<File>();
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        try {
            for (int i = 0; i < languages.length; i++) {
                if ("Java".equals(languages[i])) {
                    // Only "Java" has a generator. Other chosen names write nothing. The
                    // generator's output goes to a buffer that is not shown.
                    written.addAll(java.util.Arrays.asList(
                            new JavaSourceSync(panel.project, new java.io.PrintStream(log, true)).generate(panel.options.getFolder())));
                }
            }
            // Recorded only after every language has run. On an IOException the files of the
            // earlier run stay recorded.
            panel.options.setWritten(written.toArray(new File[written.size()]));
            panel.result.setText(localizer.format("{0} file(s) written to {1}.",
                    new String[] {String.valueOf(written.size()), panel.options.getFolder().getPath()}));
        } catch (java.io.IOException e) {
            panel.result.setText(localizer.format("Cannot generate: {0}", new String[] {e.getMessage()}));
        }
    }

    /** Shows the code generation of the project in a dialog. */
    public static void show(java.awt.Component parent, Project2 project) {
        LanguageOptionsPanel panel = new LanguageOptionsPanel(project);
        // PLAIN_MESSAGE shows no icon, and the dialog has only its OK button; Generate runs inside
        // the panel.
        javax.swing.JOptionPane.showMessageDialog(parent, panel, Localizer.getInstance().translate("Generate Code"),
                javax.swing.JOptionPane.PLAIN_MESSAGE);
    }
}
