/*
 * Runs the standalone plug-in packer window, whose File menu drives new, open, save, save-as, pack
 * and exit on one PluginPackerPanel. The panel holds the current PluginPackerModel and its
 * modified flag, while _file remembers where the model was last opened or saved as XML. Save,
 * save-as and pack call performChanges on the panel before taking its model. Saving goes through
 * PluginPackerLoader and packing through PackerEngine. New, open and exit ask to save first when
 * the panel reports unsaved changes.
 */
package com.vp.vpuml.plugin.packer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import app.ui.AppInitializer;
import app.ui.DialogUtil;
import app.ui.IconLoader;
import app.ui.PackFileFilter;

public class PluginPacker extends JFrame implements PluginPackerUIConstants {

    private static final String TITLE = "Visual Paradigm for UML Plug-in Packer";
    /**
     * Window size; main also centres the window using these dimensions.
     */
    private static final Dimension DEFAULT_SIZE = new Dimension(500, 600);
    private PluginPackerPanel _panel = new PluginPackerPanel();
    private JMenuBar _menuBar = new JMenuBar();
    private JMenu _menu = new JMenu();
    private JMenuItem _miNewFile = new JMenuItem();
    private JMenuItem _miOpenFile = new JMenuItem();
    private JMenuItem _miSaveFile = new JMenuItem();
    private JMenuItem _miSaveAsFile = new JMenuItem();
    private JMenuItem _miPack = new JMenuItem();
    private JMenuItem _miExit = new JMenuItem();
    /**
     * Model XML file last opened or saved; null means the next Save falls through to Save as.
     */
    private File _file = null;

    public PluginPacker() {
        initialUI();
        // The initial model is created without a last-update date, unlike one made by newPlugin.
        _panel.setPluginModel(new PluginPackerModel());
    }

    /**
     * Builds the File menu with a text, mnemonic, icon and listener per item; the icon constants
     * are inherited through PluginPackerUIConstants.
     */
    private void initialUI() {
        setTitle(TITLE);
        _miNewFile.setText("New");
        _miNewFile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                newPlugin();
            }
        });
        _miNewFile.setMnemonic('n');
        _miNewFile.setIcon(ICON_NEW_FILE);
        _miOpenFile.setText("Open");
        _miOpenFile.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                openPlugin();
            }
        });
        _miOpenFile.setMnemonic('o');
        _miOpenFile.setIcon(ICON_OPEN_FILE);
        _miSaveFile.setText("Save");
        _miSaveFile.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                savePlugin();
            }
        });
        _miSaveFile.setMnemonic('s');
        _miSaveFile.setIcon(ICON_SAVE_FILE);
        _miSaveAsFile.setText("Save as...");
        _miSaveAsFile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                saveAsPlugin();
            }
        });
        _miSaveAsFile.setMnemonic('a');
        _miSaveAsFile.setIcon(ICON_SAVE_AS_FILE);
        _miPack.setText("Pack");
        _miPack.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                packPlugin();
            }
        });
        _miPack.setMnemonic('p');
        _miPack.setIcon(ICON_PACK);
        _miExit.setText("Exit");
        _miExit.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                exitAppl();
            }
        });
        _miExit.setMnemonic('x');
        _miExit.setIcon(ICON_EMPTY);
        _menu.setText("File");
        _menu.setMnemonic('f');
        _menu.add(_miNewFile);
        _menu.add(_miOpenFile);
        _menu.add(_miSaveFile);
        _menu.add(_miSaveAsFile);
        _menu.addSeparator();
        _menu.add(_miPack);
        _menu.addSeparator();
        _menu.add(_miExit);
        _menuBar.add(_menu);
        setJMenuBar(_menuBar);
        getContentPane().add(_panel, BorderLayout.CENTER);
        setIconImage(IconLoader.load("icons/PluginPacker.gif").getImage());
    }

    private void openPlugin() {
        // Yes saves before continuing, Cancel abandons the open, and any other answer continues
        // without saving.
        if (_panel.isModified()) {
            int option = DialogUtil.showConfirm(this,
                    "Do you want to save profile before exit?",
                    "VP-UML Plug-in",
                    JOptionPane.YES_NO_CANCEL_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                savePlugin();
            } else if (option == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }

        JFileChooser fileChooser = DialogUtil.createFileChooser(_file);
        fileChooser.setMultiSelectionEnabled(false);
        int retValue = fileChooser.showOpenDialog(this);
        if (retValue == JFileChooser.APPROVE_OPTION) {
            PluginPackerModel pluginModel = PluginPackerLoader.openModel(fileChooser.getSelectedFile());
            // A file that fails to load, or whose root is not a PluginModel element, yields null
            // and leaves the current model, file and panel untouched.
            if (pluginModel != null) {
                _file = fileChooser.getSelectedFile();
                _panel.setPluginModel(pluginModel);
                // The panel's current file also seeds the chooser location when packing asks where
                // to write the jar.
                _panel._currentFile = _file;
            }
        }
    }

    private void savePlugin() {
        if (_file == null) {
            saveAsPlugin();
        } else {
            _panel.performChanges();
            PluginPackerModel pluginModel = _panel.getPluginModel();
            PluginPackerLoader.saveModel(_file, pluginModel);
            // Clearing the modified flag after writing stops the save prompt on the next new, open
            // or exit.
            _panel.setModified(false);
        }
    }

    private void saveAsPlugin() {
        _panel.performChanges();
        JFileChooser fileChooser = DialogUtil.createFileChooser(_file);
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.addChoosableFileFilter(new XMLFileFillter());
        int retValue = fileChooser.showSaveDialog(this);
        // Cancelling the dialog leaves _file and the modified flag as they were.
        if (retValue == JFileChooser.APPROVE_OPTION) {
            _file = fileChooser.getSelectedFile();
            // The check is case-sensitive: choosing demo saves demo.xml, and demo.XML becomes
            // demo.XML.xml.
            if (!_file.getAbsolutePath().endsWith(".xml")) {
                _file = new File(_file.getAbsolutePath() + ".xml");
            }

            _panel.performChanges();
            PluginPackerModel pluginModel = _panel.getPluginModel();
            PluginPackerLoader.saveModel(_file, pluginModel);
            _panel.setModified(false);
        }
    }

    public void newPlugin() {
        if (_panel.isModified()) {
            int option = DialogUtil.showConfirm(this,
                    "Do you want to save profile before exit?",
                    "VP-UML Plug-in",
                    JOptionPane.YES_NO_CANCEL_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                savePlugin();
            } else if (option == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }

        PluginPackerModel pluginModel = new PluginPackerModel();
        pluginModel.setLastUpdate(new Date());
        // Clearing _file makes the next Save ask for a location instead of overwriting the
        // previous model file.
        _file = null;
        _panel.setPluginModel(pluginModel);
    }

    private void packPlugin() {
        // A pack location is asked for only the first time; once set it stays in the model, is
        // saved with it, and later packs reuse it without asking.
        if (_panel.getPluginModel().getPackFile() == null) {
            JFileChooser fileChooser = DialogUtil.createFileChooser(_panel._currentFile);
            fileChooser.addChoosableFileFilter(new PackFileFilter());
            int retValue = fileChooser.showSaveDialog(this);
            if (retValue == JFileChooser.APPROVE_OPTION) {
                // setPackFile appends .jar when missing, so choosing myplugin packs to
                // myplugin.jar.
                _panel.getPluginModel().setPackFile(fileChooser.getSelectedFile());
            }
        }

        // Reached with no pack file only when the chooser was cancelled; nothing is packed then.
        if (_panel.getPluginModel().getPackFile() == null) {
            return;
        }

        _panel.performChanges();
        if (PackerEngine.packPlugin(_panel.getPluginModel())) {
            DialogUtil.showMessage(this, "Plug-in successfully packed.", "VP-UML Plug-in Packer", JOptionPane.INFORMATION_MESSAGE);
        } else {
            DialogUtil.showMessage(this, "Plug-in packing unsuccessful.", "VP-UML Plug-in Packer", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void exitAppl() {
        // Yes saves then exits, No exits at once, and any other answer keeps the window open.
        if (_panel.isModified()) {
            int option = DialogUtil.showConfirm(this,
                    "Do you want to save profile before exit?",
                    "VP-UML Plug-in",
                    JOptionPane.YES_NO_CANCEL_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                savePlugin();
                System.exit(0);
            } else if (option == JOptionPane.NO_OPTION) {
                System.exit(0);
            }
        } else {
            System.exit(0);
        }
    }

    public static void main(String[] args) {
        // Initialisation runs before any frame is built.
        AppInitializer.init();
        final PluginPacker main = new PluginPacker();
        main.setSize(DEFAULT_SIZE);
        // Closing the window does nothing by itself and is routed through exitAppl, so the
        // unsaved-changes prompt can cancel the close.
        main.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        main.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                main.exitAppl();
            }
        });
        // Centres the frame: on a 1920 by 1080 screen the 500 by 600 window lands at x 710, y 240.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        main.setLocation(dim.width / 2 - DEFAULT_SIZE.width / 2,
                dim.height / 2 - DEFAULT_SIZE.height / 2);
        main.show();
    }
}
