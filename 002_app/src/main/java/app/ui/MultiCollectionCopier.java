package app.ui;

/** Copies a list of elements of several types (MultiCollectionProperty) as CollectionCopier does. */
public class MultiCollectionCopier extends CollectionCopier {
}
