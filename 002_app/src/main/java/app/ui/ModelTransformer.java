/*
 * Operations for building a filtered model view, applying a transform, listing targets, and
 * resolving element references.
 */
package app.ui;

import java.util.Vector;

interface ModelTransformer
{
    ModelFilter       createView        (ModelBinding userview);
    void              applyTransform    (BaseComponent context, TransformContext transformContext);
    Vector            listTargets       (BaseComponent context);
    Element2 resolveElement    (ElementReference reference);
}
