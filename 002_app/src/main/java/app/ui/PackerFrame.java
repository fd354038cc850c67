/*
 * Runs a stand-alone Swing window for editing a TemplateProfile and packing it into a template.
 * Each File menu item gets a listener object constructed with the frame, and the static package
 * methods pass calls on to the frame's private actions. The actions share currentFile, the profile
 * file last opened or saved. They rely on the panel's modified flag to decide when to ask about
 * saving before edits are discarded. main initializes the environment and the application before
 * building and centering the frame.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Icon constants such as NEW_ICON come from the PackerIcons interface it implements.
 */
public class PackerFrame extends JFrame implements PackerIcons {

    private static final String title = "Modelworks for UML Template Packer";
    private static final Dimension windowSize = new Dimension(500, 600);


    /**
     * The panel holds the profile being edited and its modified flag; every action reads or
     * replaces the profile through it.
     */
    private TemplateProfilePanel panel = new TemplateProfilePanel();
    private JMenuBar menuBar = new JMenuBar();
    private JMenu fileMenu = new JMenu();
    private JMenuItem newItem = new JMenuItem();
    private JMenuItem openItem = new JMenuItem();
    private JMenuItem saveItem = new JMenuItem();
    private JMenuItem saveAsItem = new JMenuItem();
    private JMenuItem packItem = new JMenuItem();
    private JMenuItem exitItem = new JMenuItem();

    /**
     * This is null until a profile is opened or saved. While it is null, saveFile hands over to
     * saveFileAs, and newProject sets it back to null.
     */
    private File currentFile = null;

    /**
     * Starts with an empty profile and no current file, so the first Save asks for a location.
     */
    public PackerFrame() {
        buildUi();
        panel.setProfile(new TemplateProfile());
    }


    private void buildUi(){
        setTitle(PackerFrame.title);

        newItem.setText("New");
        newItem.addActionListener(new NewProfileListener(this));
        newItem.setMnemonic('n');
        newItem.setIcon(NEW_ICON);

        openItem.setText("Open");
        openItem.addActionListener(new OpenProfileListener(this));
        openItem.setMnemonic('o');
        openItem.setIcon(OPEN_ICON);

        saveItem.setText("Save");
        saveItem.addActionListener(new SaveProfileListener(this));
        saveItem.setMnemonic('s');
        saveItem.setIcon(SAVE_ICON);

        saveAsItem.setText("Save as...");
        saveAsItem.addActionListener(new SaveProfileAsListener(this));
        saveAsItem.setMnemonic('a');
        saveAsItem.setIcon(SAVE_AS_ICON);

        packItem.setText("Pack");
        packItem.addActionListener(new PackTemplateListener(this));
        packItem.setMnemonic('p');
        packItem.setIcon(PACK_ICON);

        exitItem.setText("Exit");
        exitItem.addActionListener(new ExitListener(this));
        exitItem.setMnemonic('x');
        exitItem.setIcon(EXIT_ICON);

        fileMenu.setText("File");
        fileMenu.setMnemonic('f');
        fileMenu.add(newItem);
        fileMenu.add(openItem);
        fileMenu.add(saveItem);
        fileMenu.add(saveAsItem);
        fileMenu.addSeparator();
        fileMenu.add(packItem);
        fileMenu.addSeparator();
        fileMenu.add(exitItem);

        menuBar.add(fileMenu);
        setJMenuBar(menuBar);

        getContentPane().add(panel, BorderLayout.CENTER);

        setIconImage(IconLoader.getIcon("icons/TemplatePacker.gif").getImage());
    }


    /**
     * A Cancel answer stops the open, Yes saves first and No discards the edits. If the save-as
     * chooser is cancelled during that save, the open still goes ahead.
     */
    private void openFile() {
        if (panel.isModified()) {
            int r = DialogUtil.showConfirm(this, "Do you want to save profile before exit?", "MW-UML Template", JOptionPane.YES_NO_CANCEL_OPTION);
            if (r == JOptionPane.YES_OPTION) {
                saveFile();
            } else if (r == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }
        JFileChooser fc = DialogUtil.createFileChooser(currentFile);
        fc.setMultiSelectionEnabled(false);
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // currentFile changes only when load returns a profile.
            File selected = fc.getSelectedFile();
            TemplateProfile project = ProfileStore.load(selected);
            if (project != null) {
                currentFile = selected;
                panel.setProfile(project);
                // packTemplate starts its output chooser from profileFile.
                panel.profileFile = currentFile;
            }
        }
    }


    /**
     * With no current file this defers to saveFileAs. Otherwise updateProfile must run before
     * getProfile so the panel's edits reach the saved profile.
     */
    private void saveFile() {
        if (currentFile == null) {
            saveFileAs();
        } else {
            panel.updateProfile();
            TemplateProfile project = panel.getProfile();
            ProfileStore.save(currentFile, project);
            panel.setModified(false);
        }
    }


    private void saveFileAs() {
        panel.updateProfile();
        JFileChooser fc = DialogUtil.createFileChooser(currentFile);
        fc.setMultiSelectionEnabled(false);
        fc.addChoosableFileFilter(new XmlFileFilter());
        int returnVal = fc.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            currentFile = fc.getSelectedFile();
            // The check is case-sensitive: choosing notes gives notes.xml, but notes.XML becomes
            // notes.XML.xml.
            if (!currentFile.getAbsolutePath().endsWith(".xml")) {
                currentFile = new File(currentFile.getAbsolutePath() + ".xml");
            }
            panel.updateProfile();
            TemplateProfile project = panel.getProfile();
            ProfileStore.save(currentFile, project);
            panel.setModified(false);
        }

    }


    public void newProject() {
        if (panel.isModified()) {
            int r = DialogUtil.showConfirm(this,
                    "Do you want to save profile before exit?",
                    "MW-UML Template", JOptionPane.YES_NO_CANCEL_OPTION);
            if (r == JOptionPane.YES_OPTION) {
                saveFile();
            } else if (r == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }
        TemplateProfile p = new TemplateProfile();
        p.setCreated(new Date());
        // Clearing the file makes the next Save ask for a location instead of overwriting the
        // profile that was open before.
        currentFile = null;
        panel.setProfile(p);
    }


    /**
     * The output file is asked for only when the profile has none. A chosen file stays on the
     * profile, so later packs reuse it without asking.
     */
    private void packTemplate() {
        if (panel.getProfile().getOutputFile() == null) {
            JFileChooser fc = DialogUtil.createFileChooser(panel.profileFile);
            fc.addChoosableFileFilter(new TemplateFileFilter());
            int returnVal = fc.showSaveDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                panel.getProfile().setOutputFile(fc.getSelectedFile());
            }
        }

        // A null output file here means the chooser was cancelled, so nothing is packed.
        if (panel.getProfile().getOutputFile() == null) {
            return;
        }

        panel.updateProfile();
        // The boolean result of TemplatePacker.pack picks between the success message and the
        // error message.
        if (TemplatePacker.pack(panel.getProfile()))
            DialogUtil.showMessage(this, "Template successfully packed." , "MW-UML Template Packer",
                    JOptionPane.INFORMATION_MESSAGE);
        else
            DialogUtil.showMessage(this, "Template packing unsuccessful." , "MW-UML Template Packer",
                    JOptionPane.ERROR_MESSAGE);
    }


    /**
     * Exits only when no unsaved edits remain. After Yes, a cancelled save-as leaves the panel
     * modified and the window stays open; Cancel or a closed dialog also keeps it open.
     */
    private void exitApp() {
        if (panel.isModified()) {
            int answer = DialogUtil.showConfirm(this,
                    "Do you want to save profile before exit?",
                    "MW-UML Template", JOptionPane.YES_NO_CANCEL_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                saveFile();
                if (!panel.isModified()) {
                    System.exit(0);
                }
            } else if (answer == JOptionPane.NO_OPTION) {
                System.exit(0);
            }
        } else {
            System.exit(0);
        }
    }


    public static void main(String[] args) {
    	
		EnvironmentInitializer.initialize();
		ApplicationInitializer.initialize();
		
        PackerFrame frame = new PackerFrame();
        frame.setSize(windowSize);
        // DO_NOTHING_ON_CLOSE passes the close button to windowClosing, so the save prompt in
        // exitApp decides whether the process ends.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                ((PackerFrame) e.getWindow()).exitApp();
            }
        });
        // Centers the window: on a 1920 by 1080 screen, the 500 by 600 frame is placed at 710,
        // 240.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setLocation(screenSize.width/2 - windowSize.width/2,
                          screenSize.height/2 - windowSize.height/2);
        frame.show();
    }


    /** File > New (NewProfileListener). */
    static void newProject(PackerFrame frame) {
        frame.newProject();
    }

    /**
     * These static methods give the package's listener classes a way to run the frame's private
     * actions.
     */
    static void openFile(PackerFrame frame) {
        frame.openFile();
    }

    static void saveFile(PackerFrame frame) {
        frame.saveFile();
    }

    static void saveFileAs(PackerFrame frame) {
        frame.saveFileAs();
    }

    static void packTemplate(PackerFrame frame) {
        frame.packTemplate();
    }

    static void exitApp(PackerFrame frame) {
        frame.exitApp();
    }

    /** The profile editor the frame shows. */
    TemplateProfilePanel getPanel() {
        return panel;
    }
}
