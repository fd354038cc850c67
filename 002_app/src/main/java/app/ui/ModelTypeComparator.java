package app.ui;

import java.util.Comparator;

class ModelTypeComparator implements Comparator {
		
    final ModelView owner;
		
    ModelTypeComparator(ModelView owner) {
        this.owner = owner;
    }

    /**
     * Orders by model type using compareTo. A null type, or an element that is not a ModelElement2,
     * throws.
     */
    public int compare(Object a, Object b) {
        ModelElement2 mA = (ModelElement2)a;
        ModelElement2 mB = (ModelElement2)b;

        return mA.getModelType().compareTo(mB.getModelType());
    }
}
