/*
 * Keeps ChainElements in an array that is replaced by an exactly sized copy on each prepend and
 * remove, so the array has no spare slots. The array starts null, and size reports 0 until the
 * first prepend.
 */
package app.ui;

public class PrependableArray
implements Cloneable {

    ChainElement[] items = null;

    public PrependableArray( ) {
       super();
    }

    public ChainElement get( final int index ) {
        // Throws NullPointerException before the first prepend and ArrayIndexOutOfBoundsException
        // outside 0 to size() - 1.
        return items[index];
    }

    public void prepend( final ChainElement item ) {
        // Once the array exists a null item is ignored, but the first prepend stores its item,
        // even null, in a new one-slot array.
        if( items != null && item != null ) {
            final ChainElement[] newItems = new ChainElement[ items.length + 1 ];
            System.arraycopy( items, 0/*src*/, newItems, 1/*dest*/, items.length );
            newItems[0] = item;
            items = newItems;
        } else if( items == null ) {
            items = new ChainElement[1];
            items[0] = item;
        }
    }

    public void remove( final ChainElement item ) {
        if( items != null && item != null ) {
            // Matches by reference, not equals, and removes only the last slot holding it; an item
            // not found leaves the array unchanged.
            for( int t = items.length-1; t>=0; t-- ) {
                if( item == items[t] ) {
                    final ChainElement[] newItems = new ChainElement[ items.length - 1 ];
                    System.arraycopy( items, 0/*src*/, newItems, 0/*dest*/, t/*length*/ );
                    // Copies the t items before the match and the items after it: removing index 1
                    // from [a, b, c] gives [a, c]. Removing the only item leaves an empty array,
                    // not null.
                    System.arraycopy( items, t+1/*src*/, newItems, t/*dest*/, items.length-t-1/*length*/ );
                    items = newItems;
                    return;
                }
            }
        }
    }

    public int size() {
        int result = 0;

        if( items != null ) {
            result = items.length;
        }

        return result;
    }

    public void prependAll( final ChainElement[] newItems ) {
        // Prepending from the end keeps the given order at the front: prependAll([x, y]) on [a]
        // yields [x, y, a].
        for( int t=newItems.length-1; t>=0; t-- ) {
            this.prepend( newItems[t] );
        }
    }

    public ChainElement[] getItems() {
        // Returns the internal array itself; a later prepend or remove replaces it, so the
        // returned array does not reflect later changes.
        return this.items;
    }
}
