package app.ui;

public class ClassModifierChecker extends ModifierChecker
{
    /**
     * flag2 marks an item that takes neither modifier; otherwise only the combination of both is
     * an error.
     */
    protected void checkSealedAndAbstract(ValidationResult result, boolean flag, boolean flag1, boolean flag2)
    {
        if(flag2)
        {
            if(flag)
                result.addError("The modifier 'sealed' is not valid for this item");
            if(flag1)
                result.addError("The modifier 'abstract' is not valid for this item");
        } else
        if(flag && flag1)
        {
            String s = result.getElementName("C#");
            result.addError((new StringBuffer()).append("'").append(s).append("' cannot be both abstract and sealed").toString());
        }
    }

    protected void checkNoModifiers(ValidationResult result, boolean flag, boolean flag1, boolean flag2, boolean flag3)
    {
    }

    /**
     * Visibility other than public, internal or package is an error unless flag2 is set; the
     * message names only public and internal.
     */
    protected void checkVisibility(ValidationResult result, String s, boolean flag, boolean flag1, boolean flag2)
    {
        if(!flag2 && !"public".equals(s) && !"internal".equals(s) && !"package".equals(s))
        {
            String s1 = result.getElementName("C#");
            result.addError((new StringBuffer()).append("Illegal visibility for the class ").append(s1).append(", only public or internal is permitted").toString());
        }
    }
}
