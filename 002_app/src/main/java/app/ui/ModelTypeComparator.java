package app.ui;

import java.util.Comparator;

class ModelTypeComparator implements Comparator {
		
    final ModelView owner;
		
    ModelTypeComparator(ModelView owner) {
        this.owner = owner;
    }

    /**
     * Orders by model type using compareTo. A null type, or an element that is not a ModelElement,
     * throws.
     */
    public int compare(Object a, Object b) {
        ModelElement mA = (ModelElement)a;
        ModelElement mB = (ModelElement)b;

        return mA.getModelType().compareTo(mB.getModelType());
    }
}
