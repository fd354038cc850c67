package app.ui;

import javax.swing.text.Element;

/** Tells whether an element of a text document matches a pattern (HtmlUtil.findElement). */
public interface ElementMatcher {

    /**
     * How the pattern is compared is up to each implementation.
     */
    boolean matches(String pattern, Element element);
}
