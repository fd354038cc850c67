package app.ui;

import java.util.LinkedHashSet;

/**
 * The annotations linked to an element (AnnotatedElement), in the order they were added.
 */
public class AnnotationSet extends LinkedHashSet<Object> {

    private static final long serialVersionUID = 1L;

    // ---- the annotations of a piece of code (EntityMappingSynchronizer, EjbXmlMapper) ----

    /** The annotation elements of the set, in order. */
    public AnnotationElement[] getAnnotations() {
        // Skips items that are not annotation elements; the set may also hold other linked
        // objects.
        java.util.List<AnnotationElement> list = new java.util.ArrayList<AnnotationElement>();
        for (Object item : this) {
            if (item instanceof AnnotationElement) {
                list.add((AnnotationElement) item);
            }
        }
        return list.toArray(new AnnotationElement[list.size()]);
    }

    private static boolean names(AnnotationElement element, InheritanceRef type) {
        // Matches by equality or by equal names; an element without a type never matches.
        return element.getType() != null && (element.getType().equals(type) || element.getType().getName().equals(type.getName()));
    }

    /** The annotation of the type (by its qualified or simple name); null where there is none. */
    public Annotation getAnnotation(InheritanceRef type) {
        for (Object item : this) {
            // Only full annotations match; a single-value annotation of the same type is not
            // returned here.
            if (item instanceof Annotation && names((Annotation) item, type)) {
                return (Annotation) item;
            }
        }
        return null;
    }

    public void addAnnotation(Annotation annotation) {
        // Adding the same annotation again has no effect and keeps its first position.
        add(annotation);
    }

    public void removeAnnotation(Annotation annotation) {
        remove(annotation);
    }

    /** Removes every annotation of the type, with or without attributes. */
    public void removeAnnotations(InheritanceRef type) {
        // Removes through the iterator, so the set can change while it is being walked.
        for (java.util.Iterator<Object> i = iterator(); i.hasNext();) {
            Object item = i.next();
            // Both kinds are removed, Annotation and AnnotationMember alike.
            if (item instanceof AnnotationElement && names((AnnotationElement) item, type)) {
                i.remove();
            }
        }
    }

    /** The single-value annotation of the type; null where there is none. */
    public AnnotationMember getValueAnnotation(InheritanceRef type) {
        for (Object item : this) {
            if (item instanceof AnnotationMember && names((AnnotationMember) item, type)) {
                return (AnnotationMember) item;
            }
        }
        return null;
    }

    public void addValueAnnotation(AnnotationMember annotation) {
        add(annotation);
    }

    public void removeValueAnnotation(AnnotationMember annotation) {
        remove(annotation);
    }

    /** The value (without quotes) of the attribute of the annotation of the type; null where either is missing. */
    public String getAnnotationAttribute(InheritanceRef type, String attribute) {
        Annotation annotation = getAnnotation(type);
        return annotation == null ? null : annotation.getAttribute(attribute, true);
    }

    /** The text of the single-value annotation of the type; null where there is none. */
    public String getAnnotationValue(InheritanceRef type) {
        AnnotationMember member = getValueAnnotation(type);
        // A null member, null value object or null content each give null; otherwise the content's
        // toString.
        Object value = member == null || member.getValue() == null ? null : member.getValue().getValue();
        return value == null ? null : value.toString();
    }
}
