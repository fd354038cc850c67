/*
 * Resolves model items against a ModelResolver in pairs: each lookup method takes an explicit key
 * or reference, and the matching find method takes only the resolver.
 */
package app.ui;

public interface ElementResolver2 {

    ResolvedElement lookupElement(ModelResolver resolver, ElementKey key);

    ResolvedElement findElement(ModelResolver resolver);

    ModelLink lookupLink(ModelResolver resolver, AttributeModel ocl);

    ModelLink findLink(ModelResolver resolver);

    ResolvedOperation lookupOperation(
            ModelResolver resolver,
            OperationRef ref);

    ResolvedOperation findOperation(ModelResolver resolver);

    ResolvedItem lookupItem(
            ModelResolver resolver,
            ItemKey ocl);

    ResolvedItem findItem(ModelResolver resolver);
}
