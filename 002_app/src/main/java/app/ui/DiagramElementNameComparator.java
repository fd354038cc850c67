/*
 * Orders diagram elements by the name DiagramElementNames returns for them, comparing the strings
 * lexicographically.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramElement;

import java.util.Comparator;

/**
 * Compares diagram elements by name.
 */
class DiagramElementNameComparator implements Comparator
{
	public int compare(Object arg0, Object arg1)
	{
		int rval=0;
		if((arg0 instanceof IDiagramElement)&&(arg1 instanceof IDiagramElement))
		{
			IDiagramElement vvp=(IDiagramElement)arg0,vvp2=(IDiagramElement)arg1;
			String na=DiagramElementNames.getName(vvp,true),na2=DiagramElementNames.getName(vvp2,true);
			// A null name counts as empty, so it sorts before any non-empty name. If either
			// argument is not an IDiagramElement, the pair compares equal (0).
			na=(na==null)?"":na;
			na2=(na2==null)?"":na2;
			rval=na.compareTo(na2);
		}
		return rval;
	}
}
