/*
 * Matches model objects by exact, case-sensitive name: only NamedElement instances with a non-null
 * name equal to the stored one match, so a matcher built with null matches nothing.
 */
package app.ui;

public class NameMatcher
    implements ModelObjectMatcher
{
    public boolean matches(ModelObject mo)
    {
        if(mo instanceof NamedElement)
        {
            String elemName = ((NamedElement)mo).getName();
            if(elemName != null && elemName.equals(name))
                return true;
        }
        return false;
    }

    @Override
    public String toString()
    {
        return name;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(obj instanceof NameMatcher)
            return name != null ? name.equals(((NameMatcher)obj).name) : false;
        else
            return false;
    }

    public NameMatcher(String nameToMatch)
    {
        name = nameToMatch;
    }

    private final String name;
}
