/*
 * Answers whether an activation sits, directly or through a chain of owners, inside a given
 * occurrence, activation or container. Each query walks the objects that reference this element
 * and takes the first collection handler for the "activations" feature as the link to its owner.
 * It then compares that owner by identity with the target. When indirect paths are allowed, the
 * query is repeated on the owner, so the search climbs one owner per call until it finds the
 * target or reaches an owner it cannot recurse into.
 */
package app.ui;

import java.util.Iterator;

/**
 Provides common behavior for dealing with activations.
 */
public class ActivationElement extends ReferenceAwareElement
{
    public ActivationElement (ElementType2 type)
    {
        super (type);
    }

    /**
     Indicates if this ActivationElement is directly or indirectly
     connected to the specified ocurrence via an activation chain.
     If -direct- is true, only looks directly for the occurrence.
     */
    public boolean hasActivationPath (ClassifierFigure occurrence,
                                      boolean direct)
    {
        // Stays false when nothing references this element or when no "activations" handler is
        // found.
        boolean answer = false;

        Iterator it = referencedByIterator ();

        if (it != null)
        {
            boolean running = true;

            while (running && it.hasNext ())
            {
                Object next = it.next ();

                if (next instanceof CollectionReferenceHandler)
                {
                    CollectionReferenceHandler collHandler =
                        (CollectionReferenceHandler) next;

                    String feature = collHandler.getFeatureName ();

                    // Only the owning "activations" collection counts; handlers for other features
                    // are skipped and the loop goes on.
                    if ("activations".equals (feature))
                    {
                        // The first "activations" handler ends the walk, so the element is treated
                        // as having one owner even if more handlers follow.
                        running = false;

                        ModelElement2 parent = collHandler.getOwner ();

                        // Identity, not equality, decides the match. Example: A3 sits in the
                        // activations of A2, which sits in those of lifeline L;
                        // A3.hasActivationPath(L, true) is false, while with false it recurses to
                        // A2, whose owner is L, giving true.
                        if (parent == occurrence)
                            answer = true;

                        // look recursively
                        else if (! direct)
                        {
                            // Owners of any other type end the search with false.
                            if (parent instanceof ActivationElement)
                            {
                                answer = ((ActivationElement)parent).
                                    hasActivationPath (occurrence, false);
                            }

                            else if (parent instanceof ActivationContainer)
                            {
                                answer = ((ActivationContainer)parent).
                                    hasActivationPath (occurrence, false);
                            }
                        }
                    }
                }
            }
        }

        return answer;
    }

    @Override
    public boolean acceptsElement (ModelElement2 ocurrence)
    {
        // Rejects every element offered to an activation.
        return false;
    }

    /**
     * Uses the same walk as hasActivationPath, but the target is another activation and recursion
     * follows only owners that are activations; a chain that reaches an ActivationContainer owner
     * stops there with false.
     */
    public boolean hasActivationPathTo (ActivationElement activation,
                                        boolean direct)
    {
        boolean answer = false;

        Iterator it = referencedByIterator ();

        if (it != null)
        {
            boolean running = true;

            while (running && it.hasNext ())
            {
                Object next = it.next ();

                if (next instanceof CollectionReferenceHandler)
                {
                    CollectionReferenceHandler collHandler =
                        (CollectionReferenceHandler) next;

                    String feature = collHandler.getFeatureName ();

                    if ("activations".equals (feature))
                    {
                        running = false;

                        ModelElement2 parent = collHandler.getOwner ();

                        if (parent == activation)
                            answer = true;

                        // look recursively
                        else if (! direct)
                        {
                            if (parent instanceof ActivationElement)
                            {
                                answer = ((ActivationElement)parent).
                                    hasActivationPathTo (activation, false);
                            }
                        }
                    }
                }
            }
        }

        return answer;
    }

    /**
     * Uses the same walk with a container as the target; recursion continues through both
     * activation and container owners, each using its own hasActivationPathToContainer.
     */
    public boolean hasActivationPathToContainer (ActivationContainer activation,
                                                 boolean direct)
    {
        boolean answer = false;

        Iterator it = referencedByIterator ();

        if (it != null) {
            boolean running = true;

            while (running && it.hasNext ()) {
                Object next = it.next();
                if (next instanceof CollectionReferenceHandler)
                {
                    CollectionReferenceHandler collHandler =
                        (CollectionReferenceHandler) next;

                    String feature = collHandler.getFeatureName ();

                    if ("activations".equals (feature))
                    {
                        running = false;

                        ModelElement2 parent = collHandler.getOwner ();

                        if (parent == activation)
                            answer = true;

                        // look recursively
                        else if (! direct)
                        {
                            if (parent instanceof ActivationElement)
                            {
                                answer = ((ActivationElement)parent).
                                    hasActivationPathToContainer (activation, false);
                            }

                            else if (parent instanceof ActivationContainer)
                            {
                                answer = ((ActivationContainer)parent).
                                    hasActivationPathToContainer (activation, false);
                            }
                        }
                    }
                }
            }
        }
        return answer;
    }
}
