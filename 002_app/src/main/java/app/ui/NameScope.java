package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * This class manages Names of UML elements to make them unique
 * Each scope containing elements that require unique names has its own NameScope instance
 * Scopes may be linked through a parent/child relationship
 * If an element in a child scope has the same name as an element from its departing parent scope,
 * the new child element must be renamed
 * Renaming is performed by adding an integer suffix.
 */
public class NameScope {
	private List names = new ArrayList<>();
	private final NameScope parent;
	
    public NameScope() {
    	this(null);
    }
    
    public NameScope(NameScope parent) {
    	this.parent = parent;
    	// A snapshot: names reserved in the parent later are not seen by this child.
    	if (parent != null) {
    		// copy the parent's names
    		names.addAll(parent.names);
    	}
    }
    
    /** calculates a unique name from the 'name' parameter */
    public String uniqueName(String name) {
    	String result = name;
    	int counter = 0;
    	// Suffixes count up from 1: with "A" and "A1" taken, "A" yields "A2".
    	while (names.contains(result)) {
    		result = name + ++counter;
    	}
    	return result;
    }
    
    /** calculates a unique name from the 'name' parameter and adds it to the scope names */
    public String reserveName(String name) {
    	// Without the add, two calls with the same name would return the same result.
    	String result = uniqueName(name);
    	names.add(result);
    	return result;
    }
    
    /** 
     * Returns the parent scope, or null for a root scope
     */
    public NameScope getParent() {
    	return parent;
    }
    
    /**
     * Creates a child scope starting with this scope's names
     */
    public NameScope child() {
        return new NameScope(this);
    }

    // ---- the property values of a nick name class by element (NameSpace.getScope) ----

    private final java.util.Map<String, NameSet> sets = new java.util.HashMap<String, NameSet>();

    /** The property values of the element with the id, or null when none was set. */
    public NameSet getSet(String id) {
        return sets.get(id);
    }

    /** The property values of the element with the id, made when there are none yet. */
    NameSet set(String id) {
        NameSet set = sets.get(id);
        if (set == null) {
            set = new NameSet();
            sets.put(id, set);
        }
        return set;
    }
}
