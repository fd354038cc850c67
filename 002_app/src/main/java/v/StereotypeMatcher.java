package v;

import app.ui.ActionBase;
import app.ui.ModelElement2;

/**
 * The stereotypes an action is for: those named by the action's "Stereotype" attribute
 * (ignoring case); an element matches where it is such a stereotype.
 */
class StereotypeMatcher implements StereotypeFilter {

    private final ActionBase action;

    StereotypeMatcher(ActionBase action) {
        this.action = action;
    }

    public boolean matches(String stereotypeName) {
        // The attribute is read on every call, so changing it later changes what matches.
        Object wanted = action.getAttribute("Stereotype");
        // A missing attribute or null name never matches; "Entity" matches "entity".
        return wanted != null && stereotypeName != null && wanted.toString().equalsIgnoreCase(stereotypeName);
    }

    public boolean matches(ModelElement2 element) {
        return "Stereotype".equals(element.getModelType()) && matches(element.getNickname());
    }
}
