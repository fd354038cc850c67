package app.ui;

import java.awt.BorderLayout;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A text area that shows what is written to its output stream, line by line, as it comes. The
 * stream is a pipe: one thread writes it (the job whose output is shown); once that thread has
 * ended and the pipe is empty, the console stops reading.
 */
public class OutputConsole extends JPanel {

    private final JTextArea outputArea = new JTextArea();

    private final PipedOutputStream stream = new PipedOutputStream();

    private final PrintStream out;

    public OutputConsole() {
        super(new BorderLayout());
        outputArea.setEditable(false);
        add(new JScrollPane(outputArea), BorderLayout.CENTER);
        // The reader thread is a daemon, so it never keeps the application running.
        Thread reader = new Thread(new PipeOutputReader(this, outputArea, stream), "output console");
        reader.setDaemon(true);
        reader.start();
        // Autoflush sends each println through the pipe at once, so lines show as they are written
        // and not only when the buffer fills.
        out = new PrintStream(stream, true);
    }

    /** The stream whose lines the console shows. */
    public PrintStream getOutput() {
        return out;
    }

    public JTextArea getOutputArea() {
        return outputArea;
    }
}
