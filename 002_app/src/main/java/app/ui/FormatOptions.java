package app.ui;

/**
 * The options of one write of an XML schema that the attribute writers pass along
 * (TextAttributeWriter).
 */
public class FormatOptions {
}
