package app.ui;

import com.vp.plugin.model.IRequirement;

import java.util.Comparator;

/**
 * Orders requirements by their ID (those without one last), then by name.
 */
public class RequirementComparator implements Comparator {

    public int compare(Object a, Object b) {
        // Both arguments must be IRequirement; anything else throws ClassCastException.
        IRequirement first = (IRequirement) a;
        IRequirement second = (IRequirement) b;
        int result = UseCaseComparator.compareText(first.getRequirementID(), second.getRequirementID());
        // The nickname is compared only when the IDs compare equal.
        return result != 0 ? result : UseCaseComparator.compareText(first.getNickname(), second.getNickname());
    }
}
