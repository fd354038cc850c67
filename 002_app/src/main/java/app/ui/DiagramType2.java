package app.ui;

/**
 * A diagram type: a stencil category as the shape manager finds it (its name and its folder), or
 * a gallery's diagram type file (DiagramGallery); each kept in a file.
 */
public interface DiagramType2 {

    String getName();

    /**
     * The folder the type belongs to, as the shape manager finds it.
     */
    StencilFolder getFolder();

    /** The file the type is kept in. */
    java.io.File getSource();
}
