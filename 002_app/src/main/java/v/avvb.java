package v;

import app.ui.DefaultElement;

/**
 * The element class the teamwork server registers with ClassRegistry by itself
 * (ClassRegistry.register): the registry makes it under its own class name. The code shows no
 * kind of its own for it, so it is the registry's DefaultElement.
 */
public class avvb extends DefaultElement {
}
