package app.ui;

/**
 * Writes one part of a Word report (such as its table of contents) into the body of the report's
 * document, as the options it was made from say.
 */
public interface Renderer {

    /**
     * Appends the part's content to the body element given.
     */
    void render(XmlElement body);
}
