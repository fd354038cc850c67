package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * A custom label which supports word highlight matching.
 */

public class HighlightedLabel extends TextLabel {

    private LabelFigure diagramView;

    private LabelEditor textEditor;
    private SearchHighlights highlights;
    private int accumulatedWidth = 0, segmentIndex = 0;
    private Hashtable matchOffsets = null;
    private HighlightRenderer renderer = null;

    public LabelEditor getTextEditor() {
        return this.textEditor;
    }

    public HighlightedLabel(LabelFigure owner, String text, int style) {
        super(text, style);
        this.diagramView = owner;
        // The editor is built once here, so getTextEditor never returns null for a constructed
        // label.
        this.textEditor = new ParentComponentResolver(this, owner);
    }

    /**
     * (In)validate editor on text changes.
     */
    public void setText(String css) {
        String cur = getText();
        super.setText(css);
        // Only a real change marks editors dirty; setting the same text again skips the cascade
        // below.
        if (!StringUtil.isEqual(css, cur)) {
            LabelEditor editor = getTextEditor();
            if (editor != null) editor.setDirty(true);

            // invalidate the editors of labels in the following containers
            LabelContainer container = getContainer();
            if (container != null) {
                LabelFigure owner = container.getFigure();
                if (owner != null && owner.getPresentation() != null) {
                    // get order number of label
                    int order = owner.indexOf(container),
                            size = owner.getContainerCount();
                    // Labels in later containers of the same figure are invalidated too, since
                    // their layout follows this one; the last container has no followers.
                    if (order < (size-1)) {
                        for (int i = order+1; i < size; i++) {
                            // getLabels may return null for an empty container, which is skipped.
                            Iterator lItr = owner.getContainerAt(i).getLabels();
                            if (lItr != null) {
                                Object item;
                                while (lItr.hasNext()) {
                                    item = lItr.next();
                                    // Only HighlightedLabel items carry an editor; other label
                                    // types in the container are left alone.
                                    if (item instanceof HighlightedLabel) {
                                        LabelEditor otherEditor =
                                                ((HighlightedLabel)item).getTextEditor();
                                        if (otherEditor != null) otherEditor.setDirty(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    protected void paint(Graphics2D gfx, PaintContext stroke) {

        // clear state params
        segmentIndex = 0;
        accumulatedWidth = 0;

        try {
            textEditor.beginPaint();

            // check for entry search highlight matches
            if (!isFlagged() && Workbench.getInstance().getOptions().isSearchHighlightEnabled()) {

                Presentation pres = diagramView.getPresentation();
                if (!pres.isDisposed() &&
                        pres instanceof Diagram2) {

                    // get search entries
                    Diagram2 diagram = (Diagram2)pres;
                    String[] searchEntries = diagram.getDiagramFrame().getSearchBar().getSearchField()
                            .getSearchModel().getQuery().getTerms();
                    // An empty or null term list leaves highlights unset rather than matching
                    // nothing.
                    if (searchEntries != null &&
                            searchEntries.length > 0) {
                        // apply highlights
                        highlights = new SearchHighlights(searchEntries);
                    }
                }
            }

            // allow drawing as usual
            try {
                // Highlights must be set before this call, because wrapText and drawSegment read
                // them during super.paint.
                super.paint(gfx, stroke);
            } finally {
                // cancel filters immediately
                highlights = null;
            }

            // endPaint is skipped if painting throws; only the renderer reset below is guaranteed.
            textEditor.endPaint();

        } finally {
            // release the renderer
            renderer = null;
        }
    }

    /**
     * Checks whether the owning figure or its owner is flagged, which suppresses search highlighting.
     */
    private boolean isFlagged() {

        // Flagged state of the owning figure wins; the owner figure is consulted only when that is
        // false.
        boolean isFlagged = false;

        // check if container is flagged
        LabelContainer container = getContainer();
        if (container != null) {
            LabelFigure owner = container.getFigure();
            if (owner != null) {
                isFlagged = owner.isFlagged();
                if (!isFlagged) {
                    // check for flagged owner
                    ShapeFigure ownerFigure = owner.getOwnerFigure();
                    if (ownerFigure != null) isFlagged = ownerFigure.isFlagged();
                }
            }
        }

        return isFlagged;
    }

    /**
     * Augment segment wrapper generation to include size of highlighted matches.
     */
    protected String[] wrapText(String css, FontMetrics fm,
                                            Graphics context, LabelFigure owner,
                                            boolean wrap) {

        // get base segments
        String[] segments = super.wrapText(css, fm, context, owner, wrap);

        // check for highlights
        if (highlights != null) {

            // index matches per segment, build lookup table.
            final String NEW_LINE = "\n";
            final String SPACE = " ";

            // use max width from associated shape
            double width = getTextBounds(getContainer().getFigure(), false).getWidth();

            // scan content, marking wrapped segments
            matchOffsets = new Hashtable();
            ArrayList tmp = new ArrayList(20);
            String segment = null;
            // The scan works on getText(), not the css argument, and wraps word by word at single
            // spaces.
            String[] lines = getText().split(NEW_LINE);

            if (lines != null) {
                for (String line : lines) {

                    String[] parts = line.split(SPACE);
                    if (parts != null) {

                        for (String word : parts) {

                            // test word, appending as necessary
                            StringBuffer wrd = new StringBuffer();
                            if (segment != null) wrd.append(segment).append(SPACE);
                            wrd.append(word);
                            String test = wrd.toString();
                            // Example: with width 100, if "foo bar" measures 110 then "foo" is
                            // flushed and "bar" starts a new segment.
                            boolean overflow = (fm.getStringBounds(test, context).getWidth() > width);
                            if (overflow) {

                                if (segment != null) tmp.add(segment);
                                segment = null;

                                // A single word wider than the limit is cut at the longest prefix
                                // that fits; the character at the cut is dropped and the rest
                                // carries over.
                                if (fm.getStringBounds(word, context).getWidth() > width) {
                                    int start = test.length() - 1;
                                    boolean kill = false;
                                    do {
                                        String subel = test.substring(0, start);
                                        if (fm.getStringBounds(subel, context).getWidth() <= width) {
                                            kill = true;
                                            tmp.add(subel);
                                            segment = test.substring(start + 1);
                                        }
                                        else start--;
                                    } while (!kill && start > 0);
                                }
                                else segment = word;
                            }
                            else segment = test;
                        }
                    }

                    // Each source line ends its own segment, so line breaks always start a new
                    // one.
                    if (segment != null) {
                        tmp.add(segment);
                        segment = null;
                    }
                }
            }

            // one lookup entry per wrapped segment
            int num = 0, size = tmp.size();
            for (int i = 0; i < size; i++) {
                // Every entry holds 1, keyed by segment number as a string starting at "0".
                matchOffsets.put(String.valueOf(num++), 1);
            }
        }

        return segments;
    }

    /**
     * Clears the match lookup table after painting.
     */
    protected void paintText(Graphics2D gfx, PaintContext stroke) {
        try {
            super.paintText(gfx, stroke);
        } finally {

            // The table lives only for one paintText call; drawSegment sees it only while
            // super.paintText runs.
            if (matchOffsets != null)
                matchOffsets = null;
        }
    }

    /**
     * Paint segment, setting up highlights.
     */
    protected void drawSegment(Graphics2D gfx, String fontType,
                                        int horizontal, int vertical, String segment) {

        // find the match ranges within the segment
        MatchRange[] rng = null;

        if (highlights != null) rng = HighlightFinder.findMatches(segment, highlights);
        // Segments without matches fall back to normal drawing.
        if (rng != null && rng.length > 0) {

            // create if necessary
            if (renderer == null) renderer = new HighlightRenderer();

            // render match runs
            renderer.paintRuns(
                    new TextRunPainter(this),
                    gfx,
                    rng,
                    fontType,
                    horizontal, vertical,
                    null);

        } else super.drawSegment(gfx, fontType, horizontal, vertical, segment);

        // advance to the next segment
        segmentIndex++;

        // update width hint for next segment
        if (matchOffsets != null) {
            Object w = matchOffsets.get(String.valueOf(segmentIndex));
            // Adds the stored value, 1, per wrapped segment found.
            if (w instanceof Integer) accumulatedWidth += ((Integer)w).intValue();
        }
    }

    public void refreshEditor() {
        getTextEditor().setDirty(true);
        this.diagramView.repaint();
    }

    /** The figure the label is shown in (ParentComponentResolver). */
    static LabelFigure view(HighlightedLabel label) {
        return label.diagramView;
    }

    /** The width hint built up over the segments painted so far (TextRunPainter). */
    static int textWidth(HighlightedLabel label) {
        return label.accumulatedWidth;
    }

    /** Draws a run plainly, as a label without highlights draws its segments. */
    static void drawText(HighlightedLabel label, Graphics2D gfx, String fontType, int horizontal, int vertical,
            String segment) {
        label.drawPlainSegment(gfx, fontType, horizontal, vertical, segment);
    }

    private void drawPlainSegment(Graphics2D gfx, String fontType, int horizontal, int vertical, String segment) {
        super.drawSegment(gfx, fontType, horizontal, vertical, segment);
    }

    /** Whether the label keeps a width hint now (while its wrapped segments are looked up). */
    static boolean tracksLength(HighlightedLabel label) {
        return label.matchOffsets != null;
    }

    static void advance(HighlightedLabel label, int length) {
        label.accumulatedWidth += length;
    }

    /** The renderer painting the label's highlighted runs now. */
    static HighlightRenderer highlighter(HighlightedLabel label) {
        return label.renderer;
    }
}
