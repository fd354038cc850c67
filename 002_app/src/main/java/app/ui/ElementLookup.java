package app.ui;

/**
 * Gives access to one model element, either the current one or one found by name.
 */
interface ElementLookup {
   ModelElement2 getElement();

   ModelElement2 getElementByName(String name);
}
