package app.ui;

/** An element with a type and a type modifier (as "[]" or "*" after the type's name). */
public interface TypedElement {

    String getType();

    String getTypeModifier();

    void setType(String type);

    /**
     * The modifier is kept apart from the name: for example, type "int" with modifier "*".
     */
    void setTypeModifier(String typeModifier);
}
