package v;

import app.ui.ModelElement2;

/** Which stereotypes an action (ApplyStereotypeAction) looks for: by name, or on the element itself. */
interface StereotypeFilter {

    boolean matches(String stereotypeName);

    /**
     * Tests the element itself, where the other method tests only a name.
     */
    boolean matches(ModelElement2 element);
}
