package app.ui;

/**
 * A transformation of the XML a shape is read back from (PersistenceBase.populateWith); a shape
 * whose saved form needs none reads back as it does without it.
 */
public interface XmlTransform {
}
