/*
 * Keeps two lists of association ends, a first side and a second side, and keeps each end's own
 * holder reference in step with them. The add and remove methods take a flag: when it is true they
 * also update the end, and when the end already belongs to another holder, that holder's list
 * loses it first. The nested calls pass false. Lists are created on first read, so counts and
 * iterators work on an empty holder.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AssociationEndHolder extends AbstractLinkHolder
{
    private ArrayList firstEnds;
    private ArrayList secondEnds;
    private final ElementOwner owner;
    
    public AssociationEndHolder(ElementOwner owner, ElementContext context, HashMap attributeCreators, ElementInitializer initializer, VisitorContext visitorContext)
    {
        super(owner, context, attributeCreators, initializer);
        // Assigned before initialize runs, so the holder is complete when the initializer receives
        // it; a subclass overriding initialize still runs before its own field initializers.
        this.owner = owner;
        
        initialize(context, attributeCreators, initializer, visitorContext);
    }
    
    protected void initCustom(ModelElement2 model, HashMap attributeCreators, CustomInitContext context)
    {
    }
    
    protected void initialize(ElementContext context, HashMap attributeCreators, ElementInitializer initializer, VisitorContext visitorContext)
    {
        super.initializeAttributes(context, attributeCreators, initializer);
        
        initializer.initializeHolder(this, context, attributeCreators, visitorContext);
    }
    
    protected void setFirstEnds(ArrayList firstEnds)
    {
        this.firstEnds = firstEnds;
    }
    
    /**
     * Never returns null: a missing list is replaced by an empty one, and the stored list itself
     * is returned, so changes to it change the holder.
     */
    protected ArrayList getFirstEnds()
    {
        if (this.firstEnds == null)
            setFirstEnds(new ArrayList());
            
        return this.firstEnds;
    }
    
    protected void setSecondEnds(ArrayList secondEnds)
    {
        this.secondEnds = secondEnds;
    }
    
    protected ArrayList getSecondEnds()
    {
        if (this.secondEnds == null)
            setSecondEnds(new ArrayList());
        return this.secondEnds;
    }
    
    /**
     * Adding an end already in the list leaves the list unchanged (equality by equals). Example:
     * end E held by A; B.addFirstEnd(E, true) appends E to B, finds A as E's holder, removes E
     * from A with the flag off, then points E at B.
     */
    public void addFirstEnd(AssociationEnd associationEnd, boolean updateOther)
    {
        if (associationEnd != null)
        {
            ArrayList ends = getFirstEnds();
            
            if (!ends.contains(associationEnd))
                ends.add(associationEnd);
            
            if (updateOther)
            {
                AssociationEndHolder holder =
                    associationEnd.getFirstHolder();
                
                if (holder != this)
                {
                    if (holder != null)
                        holder.removeFirstEnd(associationEnd, false);
                    
                    associationEnd.setFirstHolder(this, false);
                }
            }
        }
    }
    
    public void removeFirstEnd(AssociationEnd associationEnd, boolean removeOther)
    {
        if (associationEnd != null)
        {
            ArrayList ends = getFirstEnds();
            
            // An end that is not in the list is ignored.
            if (ends.contains(associationEnd))
                ends.remove(associationEnd);
            
            // The end is cleared only if it still names this holder, so removing it from a stale
            // holder cannot detach it from its current one.
            if ((removeOther) && (associationEnd.getFirstHolder() == this))
                associationEnd.setFirstHolder(null, false);
        }
    }
    
    /**
     * Iterates the live list: adding or removing ends during the iteration makes the iterator fail
     * on its next step.
     */
    public Iterator iterateFirstEnds()
    {
        return getFirstEnds().iterator();
    }
    
    public int countFirstEnds()
    {
        return getFirstEnds().size();
    }
    
    public void addSecondEnd(AssociationEnd associationEnd, boolean updateOther)
    {
        if (associationEnd != null)
        {
            ArrayList ends = getSecondEnds();
            
            if (!ends.contains(associationEnd))
                ends.add(associationEnd);
            
            if (updateOther)
            {
                AssociationEndHolder holder =
                    associationEnd.getSecondHolder();
                
                if (holder != this)
                {
                    if (holder != null)
                        holder.removeSecondEnd(associationEnd, false);
                    
                    associationEnd.setSecondHolder(this, false);
                }
            }
        }
    }
    
    public void removeSecondEnd(AssociationEnd end, boolean removeOther)
    {
        if (end != null)
        {
            ArrayList ends = getSecondEnds();
            
            if (ends.contains(end))
                ends.remove(end);
            
            if ((removeOther) && (end.getSecondHolder() == this))
                end.setSecondHolder(null, false);
        }
    }
    
    public Iterator iterateSecondEnds()
    {
        return getSecondEnds().iterator();
    }
    
    public int countSecondEnds()
    {
        return getSecondEnds().size();
    }
}
