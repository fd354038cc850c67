package app.ui;

/** An owner type with the type of element it holds (a CombinedFragment and its InteractionOperands). */
public class TypeRelation implements ModelNodeFilter {

    public final String ownerType;
    public final String childType;

    public TypeRelation(String ownerType, String childType) {
        this.ownerType = ownerType;
        this.childType = childType;
    }

    /** True for a node of the owner type that holds an element of the child type. */
    public boolean accept(ModelNode node) {
        // The owner type must not be null. It is checked first, so children are scanned only for
        // nodes of that type.
        return ownerType.equals(node.getType()) && !ModelScan.holdingOfType(node, childType).isEmpty();
    }
}
