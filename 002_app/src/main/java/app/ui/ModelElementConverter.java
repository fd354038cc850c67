package app.ui;

/**
 * Gives a model element the entry the class-selection dialog's combo box lists it by: its name,
 * after the qualified name of the packages it is in ("shop.orders.Order").
 */
final class ModelElementConverter {

    private ModelElementConverter() {
    }

    static String convert(ModelElement2 element) {
        String packages = ModelBuilder.packageOf(element);
        // An element in no package has an empty prefix and gets no leading dot, so "Order" stays
        // "Order".
        return packages.length() == 0 ? element.getName() : packages + "." + element.getName();
    }
}
