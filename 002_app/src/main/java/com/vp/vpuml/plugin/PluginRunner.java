package com.vp.vpuml.plugin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import app.ui.Localizer;
import app.ui.Project2;

import com.vp.vpuml.plugin.umlpluginmodel.CoreModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.Project;

/**
 * Runs a plug-in against an open project: each of its VPUMLPlugin implementations gets the
 * project's plug-in model (see CoreModelRepository). One that has an editor shows it first, in a
 * dialog with OK and Cancel; OK calls the editor's okAction and runs the plug-in, Cancel calls
 * cancelAction and the plug-in does not run.
 */
public class PluginRunner {

    /**
     * Shared by all runs: the argument-taking run swaps its arguments in and restores the old
     * ones, and menu runs see whatever is current.
     */
    private static String[] arguments = new String[0];

    private PluginRunner() {
    }

    /**
     * Runs the plug-in with its editors shown over the parent (none without a parent).
     *
     * @return how many of the plug-in's implementations ran
     */
    public static int run(Component parent, InstalledPlugin plugin, Project2 project) {
        Project pluginProject = CoreModelRepository.createProject(project);
        int ran = 0;
        try {
            for (Iterator i = plugin.getPlugins().iterator(); i.hasNext();) {
                VPUMLPlugin implementation = (VPUMLPlugin) i.next();
                // With no parent, no editor is requested, so a run without a parent shows no
                // dialogs.
                PluginEditor editor = parent == null ? null : implementation.getPluginEditor();
                // A cancelled editor skips only that implementation; the rest still run.
                if (editor != null && !edit(parent, plugin.getId(), editor)) {
                    continue;
                }
                implementation.execute(pluginProject);
                ran++;
            }
        } finally {
            // prepareDispose runs even when an implementation throws, and that throw skips the
            // implementations after it.
            pluginProject.prepareDispose();
        }
        return ran;
    }

    /**
     * The arguments the Plugin command was given after -pluginargs, for a plug-in it runs; none
     * when the modeler runs it from its menu.
     */
    public static String[] getArguments() {
        // A copy, so callers cannot change the arguments other readers see.
        return arguments.clone();
    }

    /**
     * Runs the plug-in without its editors, with the arguments that getArguments gives it while it
     * runs.
     */
    public static synchronized int run(InstalledPlugin plugin, Project2 project, String[] args) {
        String[] before = arguments;
        // args must not be null; it is copied so the caller's array can change without affecting
        // the run.
        arguments = args.clone();
        try {
            return run(null, plugin, project);
        } finally {
            arguments = before;
        }
    }

    private static boolean edit(Component parent, String title, final PluginEditor editor) {
        // getWindowAncestor gives null for a parent that is not in a window, and the dialog then
        // has no owner.
        Window owner = parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        final JDialog dialog = new JDialog(owner, title, JDialog.DEFAULT_MODALITY_TYPE);
        // An array, so the listeners can set the flag.
        final boolean[] accepted = {false};
        editor.setVPUMLPluginUtil(new PluginEditor.VPUMLPluginUtil() {
            public JFileChooser createJFileChooser() {
                return new JFileChooser();
            }
        });
        Localizer localizer = Localizer.getInstance();
        JButton ok = new JButton(localizer.getText("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                accepted[0] = true;
                dialog.dispose();
            }
        });
        JButton cancel = new JButton(localizer.getText("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(editor, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        // Blocks until the modal dialog closes; closing it from the window frame leaves the flag
        // false and counts as Cancel.
        dialog.setVisible(true);
        // okAction or cancelAction runs only after the dialog has closed.
        if (accepted[0]) {
            editor.okAction();
        } else {
            editor.cancelAction();
        }
        return accepted[0];
    }
}
