package app.ui;

public class ClassModifierChecker extends ModifierChecker
{
    /**
     * noneAllowed marks an item that takes neither modifier; otherwise only the combination of both is
     * an error.
     */
    protected void checkSealedAndAbstract(ValidationResult result, boolean sealed, boolean isAbstract, boolean noneAllowed)
    {
        if(noneAllowed)
        {
            if(sealed)
                result.addError("The modifier 'sealed' is not valid for this item");
            if(isAbstract)
                result.addError("The modifier 'abstract' is not valid for this item");
        } else
        if(sealed && isAbstract)
        {
            String name = result.getElementName("C#");
            result.addError((new StringBuffer()).append("'").append(name).append("' cannot be both abstract and sealed").toString());
        }
    }

    protected void checkNoModifiers(ValidationResult result, boolean isNew, boolean isStatic, boolean shadow, boolean leaf)
    {
    }

    /**
     * Visibility other than public, internal or package is an error unless nested is set; the
     * message names only public and internal.
     */
    protected void checkVisibility(ValidationResult result, String visibility, boolean isStatic, boolean isAbstract, boolean nested)
    {
        if(!nested && !"public".equals(visibility) && !"internal".equals(visibility) && !"package".equals(visibility))
        {
            String name = result.getElementName("C#");
            result.addError((new StringBuffer()).append("Illegal visibility for the class ").append(name).append(", only public or internal is permitted").toString());
        }
    }
}
