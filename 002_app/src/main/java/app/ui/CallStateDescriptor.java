/*
 * Describes the CallState model type to the metamodel. The constructor binds CallStateModel to the
 * name "CallState" and hands the superclass the type names it lists. It then registers the
 * properties one at a time. Each MetaReference names a property and, where an array is given, the
 * type names its values may take; each MetaAttribute names a plain value property. The numeric
 * codes go to the superclass and to the property constructors as they stand.
 */
package app.ui;

public class CallStateDescriptor extends ModelTypeDescriptor {
    public CallStateDescriptor() {
        // The string array holds the type names the superclass receives along with CallState; the
        // two empty arrays and the trailing flags are passed through unchanged.
        super(CallStateModel.class, "CallState", true, 1, new String[]{"State", "SubmachineState", "ConcurrentStateRegion", "ConcurrentState", "ActionState", "InitialState", "FinalState", "HistoryState", "JunctionPoint", "DynamicPoint", "Synchronizationbar", "SubActivity", "DecisionPoint", "NOTE"}, 0, false, new String[0], new String[0], false, true, false, false);
        setTypeName("CallState");
        // This is the only reference registered with null in place of an array of allowed type
        // names.
        addProperty(new MetaReference("stereotypes", 8, null));
        addProperty(new MetaReference("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        addProperty(new MetaReference("comments", 7, new String[]{"Comment"}));
        addProperty(new MetaAttribute("documentation", 16));
        addProperty(new MetaReference("voices", 7, new String[]{"Voice"}));
        addProperty(new MetaReference("references", 7, new String[]{"Reference"}));
        addProperty(new MetaAttribute("transitFrom", 14));
        addProperty(new MetaAttribute("transitTo", 14));
        addProperty(new MetaReference("pmStatus", 9, new String[]{"PMStatus"}));
        addProperty(new MetaReference("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addProperty(new MetaReference("pmPriority", 9, new String[]{"PMPriority"}));
        addProperty(new MetaReference("pmVersion", 9, new String[]{"PMVersion"}));
        addProperty(new MetaReference("pmIteration", 9, new String[]{"PMIteration"}));
        addProperty(new MetaReference("pmPhase", 9, new String[]{"PMPhase"}));
        addProperty(new MetaReference("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        addProperty(new MetaAttribute("pmAuthor", 14));
        addProperty(new MetaAttribute("pmCreateDateTime", 14));
        addProperty(new MetaAttribute("pmLastModified", 14));
        addProperty(new MetaAttribute("qualityScore", 5));
        addProperty(new MetaAttribute("qualityReason", 14));
        addProperty(new MetaReference("deferrableEvents", 10, new String[]{"DeferrableEventContainer"}));
        addProperty(new MetaReference("entry", 10, new String[]{"Action"}));
        addProperty(new MetaReference("multiplicityDetail", 10, new String[]{"Multiplicity"}));
        addProperty(new MetaAttribute("multiplicity", 19));
        addProperty(new MetaAttribute("arguments", 14));
        addProperty(new MetaAttribute("dynamic", 1));
    }
}
