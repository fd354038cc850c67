package app.ui;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Reports what an import logged: the messages are written, one a line, to the log file of the
 * name beside the modeler's log (Log.getLogFile), and shown in a dialog of the title over the
 * parent, as a warning where any message is a warning or an error. Without a parent (or a
 * screen) nothing is shown.
 */
public class ImportReporter {

    private ImportReporter() {
    }

    public static void report(Component parent, MessageLog log, ExportCallback callback, Project2 project,
            String logFileName, String title) {
        LogSource[] messages = log.getMessages();
        StringBuilder text = new StringBuilder();
        // Starts at the information level, so a log of no messages counts as information and gives
        // no warning.
        int worst = ProgressReporter.INFORMATION;
        for (int i = 0; i < messages.length; i++) {
            text.append(messages[i]).append('\n');
            // The highest level seen decides the dialog's icon: any level above information makes
            // it a warning.
            worst = Math.max(worst, messages[i].getLevel());
        }
        // The file is written over on every report, so it holds only the last import's messages.
        File file = logFile(logFileName);
        try {
            Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                out.write(text.toString());
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.error(e);
        }
        // Nothing is shown without a parent or on a headless system, so the call is also safe in
        // batch runs.
        if (parent != null && !GraphicsEnvironment.isHeadless()) {
            // One row more than there are messages, at most 15: 3 messages give 4 rows, 40 give 15
            // and the rest scroll.
            JTextArea area = new JTextArea(text.toString(), Math.min(15, messages.length + 1), 60);
            area.setEditable(false);
            DialogUtil.showDialog(parent, new JScrollPane(area), title,
                    worst > ProgressReporter.INFORMATION ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** The log file of the name, beside the modeler's log. */
    public static File logFile(String logFileName) {
        // The absolute path is taken first so that a log file given by a bare name still has a
        // parent folder.
        File folder = Log.getLogFile().getAbsoluteFile().getParentFile();
        return new File(folder, logFileName);
    }
}
