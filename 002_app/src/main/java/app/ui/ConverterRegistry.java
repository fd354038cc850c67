package app.ui;

/**
 * The owner of the XML converters (CustomTextConverter is created with it).
 */
class ConverterRegistry {
}
