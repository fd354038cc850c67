/*
 * Declares conversions from elements, actors and edit parts into vectors, relationship ends and
 * elements.
 */
package app.ui;

import java.util.Vector;

interface ElementConverter {
  Vector toVector(Element2 element);
  RelationshipEnd2 toRelationshipEnd(ActorNode actor);
  Element2 toElement(EditPart editPart);
}
