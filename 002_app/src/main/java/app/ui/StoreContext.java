package app.ui;

/**
 * What one write or read of element records runs in (ModelElementData.writeTo/readFrom, handed on
 * to the codecs of its records).
 */
public class StoreContext {
}
