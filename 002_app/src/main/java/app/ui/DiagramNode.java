/*
 * Linked node with public position, kind, depth and label fields; create returns a SpecialNode for
 * kinds 125 to 127 and a plain DiagramNode for every other kind.
 */
package app.ui;

public class DiagramNode
{

	public int start;
	public int end;
	public int kind;
	public int depth;
	public int index;
	public String label;
	public DiagramNode parent;
	public DiagramNode next;

	public DiagramNode()
	{
	}

	@Override
	public String toString()
	{
		return label;
	}

	public static final DiagramNode create(int kind)
	{
		switch(kind)
		{
		case 127:
		case 126:
		case 125:
			return new SpecialNode();

		default:
			return new DiagramNode();
		}
	}
}
