package app.ui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The images that html copied from a diagram refers to (HtmlTransferable): finds the image sources
 * of the html, loads an image of a diagram by its source, writes and reads image bytes (PNG), and
 * keeps the images stored for a diagram under their source.
 */
public class ImageService {

    private static final ImageService INSTANCE = new ImageService();

    /** An img tag and its src attribute (quoted with " or '). */
    private static final Pattern IMG_TAG = Pattern.compile(
            "<img\\b[^>]*?\\bsrc\\s*=\\s*([\"'])(.*?)\\1[^>]*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** The images stored for each diagram, by source. */
    private final Map<Diagram2, Map<String, Image>> stored = new WeakHashMap<Diagram2, Map<String, Image>>();

    public static ImageService getInstance() {
        return INSTANCE;
    }

    /**
     * The image references of the html: the first map has each img tag, as written, as its key and
     * the tag's source as its value, in the order of the html.
     */
    public Map[] getImageMaps(String html) {
        Map<String, String> sources = new LinkedHashMap<String, String>();
        Matcher matcher = IMG_TAG.matcher(html);
        // \1 makes the closing quote match the opening one, so src="a'b" gives a'b.
        while (matcher.find()) {
            // The tag text is the key, so a tag written twice keeps one entry in its first
            // position. Group 2 is the src without its quotes.
            sources.put(matcher.group(), matcher.group(2));
        }
        // The array holds only this one map.
        return new Map[] {sources};
    }

    /**
     * The image stored for the diagram under the source; else the image the source names as a URL;
     * null where there is none.
     */
    public synchronized Image loadImage(DiagramSource diagramSource, String src) throws IOException {
        Map<String, Image> images = stored.get(diagramSource.getSource());
        // A stored image wins over the URL; containsKey lets a stored null count as stored.
        if (images != null && images.containsKey(src)) {
            return images.get(src);
        }
        // A src that is no URL throws MalformedURLException, an IOException. A URL with no
        // readable image gives null.
        return ImageIO.read(new URL(src));
    }

    /** Stores the image for the diagram under the source. */
    public synchronized void storeImage(DiagramSource diagramSource, String src, Image image) {
        // Synchronized with loadImage because the maps are not thread-safe. Diagrams are weak
        // keys, so a diagram's images go once nothing else holds the diagram.
        Map<String, Image> images = stored.get(diagramSource.getSource());
        if (images == null) {
            images = new HashMap<String, Image>();
            stored.put(diagramSource.getSource(), images);
        }
        images.put(src, image);
    }

    /** Writes the image as PNG. */
    public void writeImage(OutputStream out, Image image) throws IOException {
        BufferedImage buffered;
        if (image instanceof BufferedImage) {
            buffered = (BufferedImage) image;
        } else {
            // Drawn onto an ARGB copy, which keeps transparency; the image's width and height must
            // already be known (not -1).
            buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = buffered.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();
        }
        // ImageIO.write returns false, rather than throwing, where no writer takes the format.
        if (!ImageIO.write(buffered, "png", out)) {
            throw new IOException("no PNG writer");
        }
    }

    /** Reads an image written by writeImage; IOException where the bytes hold no image. */
    public Image readImage(InputStream in) throws IOException {
        Image image = ImageIO.read(in);
        if (image == null) {
            throw new IOException("no image");
        }
        return image;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The images an html text refers to (its img tags' sources), or null where there is none. */
    public static LinkTarget[] findImages(String html) {
        if (html == null) {
            return null;
        }
        java.util.List<LinkTarget> targets = new java.util.ArrayList<LinkTarget>();
        Matcher matcher = IMG_TAG.matcher(html);
        while (matcher.find()) {
            targets.add(new LinkTarget(matcher.group(2)));
        }
        // Null html and html without img tags both give null, never an empty array.
        return targets.isEmpty() ? null : targets.toArray(new LinkTarget[targets.size()]);
    }
}
