package app.ui;

/** Copies a list of elements (SimpleListProperty, LinkListProperty) as CollectionCopier does. */
public class ListCopier extends CollectionCopier {
}
