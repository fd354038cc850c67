/*
 * A mutable holder pairing a JDT ISourceRange with an int position. Both start as null and -1
 * until the setters fill them.
 */
package app.ui;

import org.eclipse.jdt.core.ISourceRange;

class SourceRangeHolder
{
    private ISourceRange sourceRange;
    private int position;
    private final SourceOwner owner;


    SourceRangeHolder (SourceOwner owner) {
        this.owner = owner;
        sourceRange =  null;
        position = -1;
    }


    public ISourceRange getSourceRange ()
    {
        return sourceRange;
    }


    public int getPosition ()
    {
        return position;
    }


    public void setSourceRange (ISourceRange sourceRange)
    {
        this.sourceRange = sourceRange;
    }


    public void setPosition (int position)
    {
        this.position = position;
    }
}
