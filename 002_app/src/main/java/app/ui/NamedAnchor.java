/*
 * HTML element that emits a named anchor. wrap places an empty anchor in front of the given
 * content instead of around it.
 */
package app.ui;

import java.util.Vector;

public class NamedAnchor extends HtmlElement
{

    public NamedAnchor()
    {
        items = new Vector();
    }

    public String getAnchorName()
    {
        return anchorName;
    }

    public void setAnchorName(String s)
    {
        anchorName = s;
    }

    public StringBuffer wrap(StringBuffer stringbuffer)
    {
        // Example: anchor name "top" and content "x" give <a name="top"></a>x. A null name is
        // written as the text null.
        StringBuffer stringbuffer1 = new StringBuffer();
        stringbuffer1.append(getStartTag());
        stringbuffer1.append(getEndTag());
        stringbuffer1.append(stringbuffer);
        return stringbuffer1;
    }

    public String getStartTag()
    {
        return "<a name=\"" + anchorName + "\">";
    }

    public String getEndTag()
    {
        return "</a>";
    }

    private Vector items;
    private String anchorName;
}
