package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The two-pass XML readers: elements made in the first pass, ids they name resolved in the second. */
class XmlElementReadersTest {

    @Test
    void timeInstanceResolvesTheIdsItNamesOnceAllAreRead() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelContext context = new ModelContext(repository);
        // t1 names u1 before u1 is read, so timeUnit can only resolve in the second pass; "nope"
        // is an id no element has.
        XmlElement root = new XmlDocument().parse("<frame>"
                + "<TimeInstance xmi:id=\"t1\" name=\"start\" stimulus=\"tick\" timeUnit=\"u1\" stateCondition=\"nope\"/>"
                + "<TimeInstance xmi:id=\"u1\" name=\"ms\"/></frame>").getRootElement();
        TimeInstanceHandler first = new TimeInstanceHandler();
        ModelElement2 start = first.readElement(root.getChildAt(0), null, null, context);
        // A separate handler reads u1, yet linking through the first still finds it, so ids
        // resolve through the shared ModelContext.
        ModelElement2 unit = new TimeInstanceHandler().readElement(root.getChildAt(1), null, null, context);
        first.linkElement(context);

        assertEquals("start", start.getName());
        assertEquals("tick", start.getModelPropertyAsString("stimulus"));
        assertSame(unit, start.getModelPropertyAsMetaModelElement("timeUnit"));
        // An id matching nothing leaves the property null instead of failing the link.
        assertNull(start.getModelPropertyAsMetaModelElement("stateCondition"));
    }

    @Test
    void linkResultReadsItsLinkIdAndLaterItsProcess() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 owner = repository.createElement("Class");
        ReadContext context = new ReadContext(owner, null);
        XmlElement record = new XmlDocument().parse("<BPLinkResult xmi:id=\"r1\" name=\"done\"><xmi:Extension>"
                + "<linkId value=\"L7\"/><processRef idref=\"" + owner.getId() + "\"/></xmi:Extension></BPLinkResult>")
                .getRootElement();
        LinkResultReader reader = new LinkResultReader();
        ModelElement2 result = reader.createElement(record, null, null, context);
        // readProperties is the second pass: processRef resolves here, against an owner that
        // existed before the record was read.
        reader.readProperties(context);

        assertSame(owner, result.getParent());
        assertEquals("L7", result.getModelPropertyAsString("linkId"));
        assertSame(owner, result.getModelPropertyAsMetaModelElement("processRef"));
        // createElement registers the record's xmi:id in the ReadContext.
        assertSame(result, context.resolveReference("r1"));
    }
}
