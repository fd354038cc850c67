package app.ui;

/** The type of a stencil category as the shape manager finds it: its name and its folder. */
public interface DiagramType2 {

    String getName();

    StencilFolder getFolder();
}
