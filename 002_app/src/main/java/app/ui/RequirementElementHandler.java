/*
 * Handles import of Requirement elements. After the base handler creates one, the import settings
 * add Status and Priority tagged values and set its risk, each only when the setting is non-empty.
 * A category is stored as the requirement kind when it is one of seven fixed names. beforeCreate
 * and afterCreate do nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public
class RequirementElementHandler extends ModelElementHandler implements ElementImportHandler
{
    public RequirementElementHandler()
    {
        super("Requirement");
    }

    protected void beforeCreate(EditAction editAction)
    {
    }

    protected akvi createModelElement(EditAction ea)
    {
        akvi retVal = super.createModelElement(ea);
        // Elements of other types are returned untouched.
        if (retVal instanceof RequirementElement)
        {
            RequirementElement requirement = (RequirementElement)retVal;
            String status = getImportSettings().getStatus();
            if (status != null && status.length() > 0)
            {
                // The container is created on demand, so a requirement gets one only when a tagged
                // value is actually added. The Priority branch reuses it if Status already created
                // it.
                if (requirement.getTaggedValues() == null)
                {
                    requirement.setTaggedValues((TaggedValueContainer) ea.getModel().createElement("TaggedValueContainer"));
                }
                ElementType taggedVal = (ElementType) requirement.getTaggedValues().createChild("TaggedValue");
                taggedVal.setName("Status");
                taggedVal.setValue(status);
            }
            String priority = getImportSettings().getPriority();
            if (priority != null && priority.length() > 0)
            {
                if (requirement.getTaggedValues() == null)
                {
                    requirement.setTaggedValues((TaggedValueContainer) ea.getModel().createElement("TaggedValueContainer"));
                }
                ElementType taggedVal = (ElementType) requirement.getTaggedValues().createChild("TaggedValue");
                taggedVal.setName("Priority");
                taggedVal.setValue(priority);
            }
            String risk = getImportSettings().getRisk();
            // Risk is set as a plain property rather than a tagged value.
            if (risk != null && risk.length() > 0)
            {
                requirement.setRisk(risk);
            }
        }
        return retVal;
    }

    protected void afterCreate(EditAction editAction)
    {
    }

    protected void applyCategory(akvi retVal, String categoryStr, EditAction ea)
    {
        if (retVal instanceof RequirementElement)
        {
            RequirementElement requirement = (RequirementElement)retVal;
            Collection reqs = new ArrayList();
            reqs.add("Display");
            reqs.add("Functional");
            reqs.add("Performance");
            reqs.add("Printing");
            reqs.add("Report");
            reqs.add("Testing");
            reqs.add("Validate");
            String rqsArray[] = new String[reqs.size()];
            reqs.toArray(rqsArray);
            // The match is exact and case-sensitive. "Functional" becomes the kind and returns,
            // while "functional" or a null category falls through to the base handler.
            for (String req : rqsArray)
            {
                if (req.equals(categoryStr))
                {
                    requirement.setKind(categoryStr);
                    return;
                }
            }

        }
        // Also reached for elements that are not requirements.
        super.applyCategory(retVal, categoryStr, ea);
    }
}
