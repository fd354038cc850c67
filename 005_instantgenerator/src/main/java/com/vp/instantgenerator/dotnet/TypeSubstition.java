/*
 * Records type-name substitutions, keyed by target with the source as value, so a target resolves
 * to one source.
 */
package com.vp.instantgenerator.dotnet;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class TypeSubstition
{
	private Map _subsitionMap = new Hashtable();
	
	public void put(String source, String target)
	{
		// The key is the target, so putting the same target twice keeps only the later source.
		_subsitionMap.put(target, source);
	}
	
	public String getSource(String target)
	{
		return (String)_subsitionMap.get(target);
	}
	
	/**
	 * Scans all entries, since one source may map to several targets. The order follows the
	 * Hashtable.
	 */
	public String[] getTarget(String source)
	{
		Vector v = new Vector(3);
		Set entries = _subsitionMap.entrySet();
		Iterator it = entries.iterator();
		while(it.hasNext())
		{
			Map.Entry entry = (Map.Entry) it.next();
			if(entry.getValue().equals(source))
			{
				v.add(entry.getKey());
			}
		}
		return (String[]) v.toArray(new String[v.size()]);
	}

}
