package app.ui;

/**
 * What a conversion of stored elements from an older form has made so far (MessageDiagram.convert);
 * a connector's conversion reads its node as a load does and keeps nothing here.
 */
public class ConversionRepository {
}
