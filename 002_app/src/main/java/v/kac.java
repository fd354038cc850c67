package v;

import app.ui.DefaultElement;

/**
 * The element ClassRegistry makes for the type name {@code PoolKeys.LANE} (its line in ClassRegistry's
 * constructor). No ConfigurableElement class exists for that kind, so it is the
 * registry's DefaultElement: it keeps the options, context and create options it is made with.
 */
public class kac extends DefaultElement {
}
