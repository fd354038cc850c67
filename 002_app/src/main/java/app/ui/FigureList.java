package app.ui;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The figures a render step produced, in the order they are painted.
 */
public class FigureList implements Iterable<Figure> {

    private final List<Figure> figures = new ArrayList<Figure>();

    public void add(Figure figure) {
        figures.add(figure);
    }

    public int size() {
        return figures.size();
    }

    public Figure get(int index) {
        return figures.get(index);
    }

    /**
     * The list's own iterator: its remove takes the figure out of the list.
     */
    public Iterator<Figure> iterator() {
        return figures.iterator();
    }

    /** Paints the figures, first to last. */
    public void paint(Graphics2D g) {
        // Later figures paint over earlier ones, so the list order is the stacking order.
        for (Figure figure : figures) {
            figure.paint(g);
        }
    }
}
