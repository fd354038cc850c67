package v;

/** How a description text is written: the style its references are named in (TokenStyles). */
public class TextContext {

    private final String style;

    public TextContext(String style) {
        // The style is fixed once made; null is not rejected here.
        this.style = style;
    }

    public String getStyle() {
        return style;
    }
}
