package app.ui.orm;

import app.ui.ClassDetail;
import app.ui.ElementCollection;
import app.ui.ModelBinding;
import app.ui.ModelRepository2;

/**
 * A class of the model as the object-relational mapping sees it (EntityMappingSynchronizer): its
 * name, stereotypes and relationships, and its ORM details (ClassDetail: its table, inheritance).
 * The model's classes (ClassModelElement) are ones.
 */
public interface ModelItem {

    /**
     * The class's name as it holds it; the table name is kept in the ClassDetail.
     */
    String getName();

    ModelRepository2 getModelRepository();

    ElementCollection getStereotypes();

    /** The relationships that start at the class. */
    ModelBinding[] toFromRelationshipArray();

    /** The relationships that end at the class. */
    ModelBinding[] toToRelationshipArray();

    /** The class's ORM details; null before they are made. */
    ClassDetail getClassDetail();

    /**
     * How a class whose getClassDetail gave null gets its details once they are made.
     */
    void setClassDetail(ClassDetail detail);
}
