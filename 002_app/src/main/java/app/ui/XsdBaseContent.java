package app.ui;

/**
 * The one content a complex type is based on (ComplexType.getBaseContent): a sequence, choice,
 * all, group, any or attribute group, or its simple content.
 */
public interface XsdBaseContent {
}
