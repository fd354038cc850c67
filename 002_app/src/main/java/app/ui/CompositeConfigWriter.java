/*
 * Builds a properties-style deployment text for one composite and adds it to the caller's list as
 * a generated file. Only the composite name comes from setCompositeName; every other value is a
 * fixed literal.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Produces the contents of a composite deployment configuration.
 */
public class CompositeConfigWriter extends ProjectFileGenerator {
    private String compositeName;

    public CompositeConfigWriter() {
        super();
    }

    public void setCompositeName(String compositeName) {
        this.compositeName = compositeName;
    }

    public void addProperties(ArrayList objects) {
        // The name is consumed. It is cleared after it is read, so a second call with no new
        // setCompositeName writes composite.name=null.
        String compositeName = this.compositeName;
        this.compositeName = null;

        String contents = "";
        contents += "composite.name=" + compositeName + "\n";
        contents += "composite.revision=1.0\n";
        contents += "oracle.home=/oracle/jdevhome/jdeveloper\n";
        contents += "soa.server.oracle.home=/oracle/fmwhome/Oracle_SOA1\n";
        contents += "admin.server.host=localhost\n";
        contents += "admin.server.port=7001\n";
        contents += "server.domain.name=domain1\n";
        contents += "managed.server.host=localhost\n";
        contents += "managed.server.port=7001\n";
        contents += "server.user=weblogic\n";
        contents += "server.password=welcome1\n";
        contents += "server.targets=AdminServer\n";

        objects.add(new GeneratedFile(this, contents));
    }
}
