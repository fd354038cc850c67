package app.ui;

import java.util.HashMap;

/**
 * @util abstract matcher for matching elements 
 */
public abstract class AbstractMatcher extends MatcherBase
{
    private final ElementOwner context;

    /**
     * The context is passed to the superclass and also kept here.
     */
    protected AbstractMatcher(ElementOwner 
         context)
    {
        super(context);
        this.context = context;
    }

    /**
     * @param linkHolder the link holder to check
     * @param hashmapArg additional data
     * @return always false
     */
    public boolean accepts(AbstractLinkHolder linkHolder, HashMap hashmapArg)
    {
        // This default rejects every link holder; subclasses must override it to accept any.
        return false;
    }

    /**
     * @param endHolder the association end holder to check
     * @param hashmapArg additional data
     * @return boolean
     */
    public abstract boolean matches(AssociationEndHolder endHolder, HashMap hashmapArg);
}
