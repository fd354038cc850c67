package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A source text editor: the text in a scrolling view, with the numbers of its visible lines in a
 * gutter on the left.
 */
public class CodeEditor extends JPanel {

    /** The text view; the gutter measures its rows with the view's font. */
    final CodeView view;

    /** The number (from 1) of the first line the view shows. */
    int firstLine = 1;

    private final LineNumberGutter gutter;

    private final JScrollPane scroll;

    public CodeEditor() {
        super(new BorderLayout());
        view = new CodeView();
        // A monospaced font gives every row the same height, which the gutter's row arithmetic
        // relies on.
        view.setFont(new Font("Monospaced", Font.PLAIN, 12));
        gutter = new LineNumberGutter(this);
        scroll = new JScrollPane(view);
        scroll.getViewport().addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                int rowHeight = view.metrics().getHeight();
                firstLine = scroll.getViewport().getViewPosition().y / rowHeight + 1;
                gutter.repaint();
            }
        });
        add(gutter, BorderLayout.WEST);
        add(scroll, BorderLayout.CENTER);
    }

    public String getText() {
        return view.getText();
    }

    public void setText(String text) {
        view.setText(text);
        // The caret goes to the start so the new text is shown from its first line.
        view.setCaretPosition(0);
        // The gutter is repainted because the line count may have changed.
        gutter.repaint();
    }

    public LineNumberGutter getGutter() {
        return gutter;
    }

    /** The number of lines of the text. */
    int lineCount() {
        return view.getLineCount();
    }

    /** The colour the gutter marks its highlight line with. */
    Color highlightColor() {
        // A new Color is made on every call, always light yellow.
        return new Color(255, 255, 180);
    }

    /** The text area of the editor, measured in rows of its font. */
    static final class CodeView extends JTextArea {

        FontMetrics metrics() {
            return getFontMetrics(getFont());
        }
    }
}
