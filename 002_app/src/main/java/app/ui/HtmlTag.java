/*
 * Represents one HTML tag as a name, a kind (start, end or empty) and a map of attributes, and
 * renders it to markup text. toEndTag and closingTag build the matching end tag from the name
 * alone, without attributes.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HtmlTag
{
  /**
   * This is a HashMap, so render emits attributes in no fixed order, and a key set twice keeps
   * only its last value.
   */
  public Map attributes = new HashMap();

  public String name;

  public int type;

  public static final int TYPE_START = 0, TYPE_END = 1, TYPE_EMPTY = 2;

  public HtmlTag(String n, int ty)
  {
    this.name = n;
    this.type = ty;
  }

  public void putAttribute(String key, String value)
  {
    this.attributes.put(key, value);
  }

  public void putAttributes(Map map)
  {
    if (map != null)
    {
      this.attributes.putAll(map);
    }
  }

  public void setCssClass(String className)
  {
    this.attributes.put("class", className);
  }

  /**
   * Renders the tag.
   */
  public String render()
  {
    StringBuffer buff = new StringBuffer();
    // Start and empty tags open with "<" and end tags with "</"; any other type value gets no
    // opening bracket.
    if (this.type != TYPE_START && this.type != TYPE_EMPTY)
    {
      if (this.type == TYPE_END)
      {
        buff.append("</");
      }
    }
    else
    {
      buff.append("<");
    }
    buff.append(this.name);
    if (this.attributes.size() > 0)
    {
      buff.append(" ");
    }

    // Each pair renders as key="value", with single spaces between pairs and none after the last.
    Iterator it = this.attributes.keySet().iterator();
    while (it.hasNext())
    {
      Object o = it.next();
      buff.append(o.toString());
      buff.append("=\"");
      buff.append(this.attributes.get(o));
      buff.append("\"");

      if (it.hasNext())
      {
        buff.append(" ");
      }
    }

    // For example, an empty img with src p renders <img src="p" />, a start tag a with no
    // attributes renders <a>, and its end tag renders </a>. Other type values get no closing
    // bracket.
    if (this.type != TYPE_START && this.type != TYPE_END)
    {
      if (this.type == HtmlTag.TYPE_EMPTY)
      {
        buff.append(" />");
      }
    }
    else
    {
      buff.append(">");
    }
    return buff.toString();
  }

  public int getType()
  {
    return this.type;
  }

  public String getName()
  {
    return this.name;
  }

  public HtmlTag toEndTag()
  {
    return new HtmlTag(getName(), HtmlTag.TYPE_END);
  }

  /** Names of the tags of an image map and its image. */
  public static final String MAP = "map", AREA = "area", IMG = "img";

  /**
   * Sets the attribute; a null value leaves it out of the tag.
   */
  public void setAttribute(String key, String value)
  {
    if (value == null)
    {
      this.attributes.remove(key);
    }
    else
    {
      this.attributes.put(key, value);
    }
  }

  /** The matching closing tag, as toEndTag gives it. */
  public HtmlTag closingTag()
  {
    return toEndTag();
  }
}
