/*
 * Classifier item of kind ORMPersistableClass, labelled ORM Persistable, for the given element
 * class.
 */
package app.ui;

class OrmPersistableElement extends ClassifierItem {
    OrmPersistableElement(String elementClass) {
        super("ORMPersistableClass", elementClass, "ORM Persistable");
    }
}
