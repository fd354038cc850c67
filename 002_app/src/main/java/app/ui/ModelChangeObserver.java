/*
 * Listener that hands the changed elements to the owning panel before asking it to refresh, so the
 * refresh can read them. reset does nothing.
 */
package app.ui;

class ModelChangeObserver implements ModelChangeListener 
{
    final ChangeAwarePanel owner;

    ModelChangeObserver(ChangeAwarePanel owner)
    {
        this.owner = owner;
    }

    public void update(BOCollection changedElements) 
    {
        this.owner.changedElements = changedElements;
        this.owner.refresh();
    }

    public void reset() 
    {
    }

}
