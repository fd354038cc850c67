package app.ui;

import java.util.Comparator;

/**
 * Orders the areas of an image map so that a smaller area comes before a larger one it may lie
 * on: a browser takes the first area that holds the point, so a shape inside a package or pool is
 * reached before the shape around it. Areas of one size keep their order.
 */
public class MapAreaComparator implements Comparator<XmlElement> {

    private final ImageMapWriter owner;

    public MapAreaComparator(ImageMapWriter owner) {
        this.owner = owner;
    }

    public int compare(XmlElement a, XmlElement b) {
        // Smaller area first: 10 by 20 (200) sorts before 30 by 30 (900); equal areas compare as
        // 0.
        return Double.compare(area(a), area(b));
    }

    private static double area(XmlElement e) {
        return e.getDoubleAttribute("width") * e.getDoubleAttribute("height");
    }
}
