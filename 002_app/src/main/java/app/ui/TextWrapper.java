/*
 * Splits text into page-sized chunks by laying it out in a JTextPane. Each pass lays out the
 * remaining text and finds the lowest view that ends above a vertical limit. The editor kit then
 * writes the document up to that view's end offset as one chunk and the rest as the remainder. The
 * first pass uses topMargin as the limit and later passes use bottomMargin. The view and
 * lastBottom fields carry the search state through the recursion and are reset on every pass.
 */
package app.ui;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.View;

public class TextWrapper {
  private View view;
  private int lastBottom;

  public String[] wrapText(String text, Project2 project, int pageHeight, int topMargin, int bottomMargin) {
    // The text is normalized, and the pane comes from the project's pane factory so it matches the
    // project's formatting.
    String normalized = TextUtils.normalize(text);
    ProjectModel model = project.getModel();
    ProjectModelContext context = new ProjectModelContext(model, project);
    PaneFactory factory = new PaneFactory(context, new PaneSettings());
    JTextPane pane = (JTextPane) factory.create();
    return wrapLines(normalized, pane, pageHeight, topMargin, bottomMargin);
  }

  public String[] wrapTextPlain(String text, int pageHeight, int topMargin, int bottomMargin) {
    JTextPane pane = new JTextPane();
    return wrapLines(text, pane, pageHeight, topMargin, bottomMargin);
  }

  /**
   * Repeats until a pass finds no break. For example, text that breaks twice yields three chunks,
   * while text that never breaks yields one chunk and so null.
   */
  private String[] wrapLines(String text, JTextPane pane, int pageHeight, int topMargin, int bottomMargin) {
    List result = new ArrayList();
    String remaining = text;
    int margin = topMargin;

    do {
      String[] split = wrapPage(pane, remaining, pageHeight, margin);
      if (split != null) {
        result.add(split[0]);
        remaining = split[1];
        margin = bottomMargin;
      } else {
        result.add(remaining);
        remaining = null;
      }
    } while (remaining != null);

    int count = result.size();
    // A single chunk means the text fits, and callers get null rather than a one-element array.
    if (count > 1) {
      return (String[]) result.toArray(new String[count]);
    }
    return null;
  }

  private String[] wrapPage(JTextPane pane, String text, int pageHeight, int bottomMargin) {
    pane.setText(text);
    Insets insets = pane.getMargin();
    // pageHeight serves as the layout width, minus the left and right insets; for example, 500
    // with insets of 5 and 5 gives 490.
    int textWidth = pageHeight;
    if (insets != null) {
      textWidth = pageHeight - insets.left - insets.right;
    }

    BasicTextUI ui = (BasicTextUI) pane.getUI();
    View rootView = ui.getRootView(pane);
    // An unbounded height lets the root view lay out all the text, so the preferred span is the
    // full content height.
    rootView.setSize(textWidth, Integer.MAX_VALUE);
    float preferredHeight = rootView.getPreferredSpan(View.Y_AXIS);

    float totalHeight = preferredHeight;
    if (insets != null) {
      totalHeight = preferredHeight + insets.top + insets.bottom;
    }

    int newHeight = (int) totalHeight;
    // The pane is sized to the full content height so the child allocations cover every line.
    pane.setBounds(new Rectangle(0, 0, pageHeight, newHeight));

    Rectangle bounds = new Rectangle(0, 0, textWidth, (int) preferredHeight);

    View rootView2 = pane.getUI().getRootView(pane);
    view = null;
    lastBottom = 0;
    int height = bottomMargin;
    // The vertical limit is bottomMargin minus the left and right insets.
    if (insets != null) {
      height = bottomMargin - insets.left - insets.right;
    }
    int offset = findBreakOffset(rootView2, 0, 0, bounds, height);

    // An offset of -1 or 0 means no break, and the method returns null so the caller keeps the
    // remaining text whole.
    if (offset > 0) {
      Document document = rootView2.getDocument();
      try {
        StringWriter firstWriter = new StringWriter();
        EditorKit firstKit = pane.getUI().getEditorKit(pane);
        // Both halves are written through the pane's editor kit from the same document, so they
        // come out in that kit's format.
        firstKit.write(firstWriter, document, 0, offset);
        String firstText = firstWriter.toString();

        StringWriter secondWriter = new StringWriter();
        EditorKit secondKit = pane.getUI().getEditorKit(pane);
        secondKit.write(secondWriter, document, offset, document.getLength() - offset);
        String secondText = secondWriter.toString();

        return new String[]{firstText, secondText};
      } catch (Exception ex) {
        Log.write(ex);
      }
    }
    return null;
  }

  // Returns the end offset of the lowest view ending above the limit once a view reaches it, else -1.
  private int findBreakOffset(View rootView, int depth, int index, Shape shape, int bottomMargin) {
    // The search is depth-first over child allocations. depth and index are passed along but not
    // used.
    int childCount = rootView.getViewCount();
    for (int i = 0; i < childCount; i++) {
      View childView = rootView.getView(i);
      Shape childShape = rootView.getChildAllocation(i, shape);
      if (childShape != null) {
        Rectangle childBounds = childShape.getBounds();

        // The first child whose top reaches the limit ends the search. For example, with a limit
        // of 300 and earlier views ending at 100 and 200, a child at y 320 returns the end offset
        // of the view ending at 200.
        if (childBounds.y >= bottomMargin) {
          if (view == null) {
            return -1;
          }
          return view.getEndOffset();
        }

        // Remembers the view with the lowest bottom that still lies strictly above the limit.
        if (childBounds.y + childBounds.height < bottomMargin &&
            (view == null || childBounds.y + childBounds.height > lastBottom)) {
          view = childView;
          lastBottom = childBounds.y + childBounds.height;
        }

        // Descends so that nested views can refine the break point before later siblings are
        // checked.
        int offset = findBreakOffset(childView, depth + 1, i, childShape, bottomMargin);
        if (offset > 0) {
          return offset;
        }
      }
    }
    return -1;
  }

  /**
   * Returns the document text covered by the view, or null after logging if the range is invalid.
   */
  private String getViewText(View view) {
    String text = null;
    try {
      Document document = view.getDocument();
      int start = view.getStartOffset();
      int length = view.getEndOffset() - start;
      text = document.getText(start, length);
    } catch (BadLocationException ex) {
      Log.write(ex);
    }
    return text;
  }
}
