/*
 * Writes one PHP factory class per FactoryElement. The output path joins the output root, the
 * project source folder, the namespace as directories and the factory name. The text is built in
 * memory, then written in the project encoding and recorded as a generated file and class. Errors
 * are logged rather than thrown.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;

public class PhpFactoryGenerator extends GeneratorBase {    

    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------
    
    public PhpFactoryGenerator() {
    }
    
    // ------------------------------------------------------------------
    // generate
    // ------------------------------------------------------------------
    
    @Override
    public void generate(ProjectSettings project, ClassElement element, final TemplateContext context,
            CodeOutput source, GenerationContext context2) {

        // Only FactoryElement instances are accepted; any other ClassElement throws
        // ClassCastException.
        FactoryElement factoryElement = (FactoryElement)element;

        // For a factory named Order the class is OrderFactory.
        String factClassName = factoryElement.getName() + "Factory";
        String outDir = project.getCodeSettings().getSourceFolder();

        StringBuffer sbFileName = new StringBuffer();
        sbFileName.append(outDir);
        sbFileName.append(File.separator);

        String namespace = factoryElement.getNamespace();
        if (namespace != null) {
            // Namespace dots become directories, so namespace shop.model with source folder src
            // gives src/shop/model/OrderFactory.php on a slash-separated system.
            sbFileName.append(namespace.replace('.', File.separatorChar));
            sbFileName.append(File.separator);
        }
        sbFileName.append(factClassName).append(".php");

        // The full file sits under the output root, while only the relative path built above is
        // recorded as generated.
        File file = new File(context2.getOutputRoot()
                + File.separator + sbFileName.toString());

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        StringBuffer stringBuffer = new StringBuffer();
        PhpWriter writer = new PhpWriter(stringBuffer, 2, false, 1);
        CodeWriter codeWriter = new CodeWriter(writer);

        writer.println("<?php");
        writer.print("class ", true);
        writer.print(factClassName);
        writer.openBlock();

        // Only AttributeElement code of each contained class is written, each with its own class
        // as the element; other code elements and null entries are skipped.
        for (ClassElement classElement : factoryElement.getClasses()) {
            CodeElement[] codeElements = context.getCodeElements(classElement);
            if (codeElements != null) {
                for (int i = 0; i < codeElements.length; i++) {
                    CodeElement codeElement = codeElements[i];
                    if (codeElement != null && codeElement instanceof AttributeElement) {
                        codeElement.generate(project, classElement, context, codeWriter, context2);
                    }
                }
            }
        }

        // The shared class body from the base generator goes between the attributes and the create
        // method.
        if (!factoryElement.hasCustomBody()) {
            super.writeClassBody(project, element, writer, factoryElement, context);
        }

        // A custom create with no template logs an error and omits the method; every other case, a
        // custom create with a template included, gets the default create method below.
        if (factoryElement.isCustomCreate() && factoryElement.getCreateTemplate() == null) {
            Log.error("don't generate create");
        } else {
            writeCreateMethod(context, writer, factoryElement);
        }

        writer.closeBlock(false);
        writer.print("?>");

        FileOutputStream stream = null;
        
        try {
            // A failure to open the file skips to the outer catch, so nothing is recorded; a write
            // failure is logged inside and the stream is still closed.
            stream = new FileOutputStream(file);
            try {
                stream.write(stringBuffer.toString().getBytes(project.getEncoding()));
            } catch (Throwable e) {
                Log.error(e);
            } finally {
                stream.close();
            }
            context2.addGeneratedFile(sbFileName.toString());
            if (namespace != null) {
                // Namespaced classes are recorded by dotted name, such as shop.model.OrderFactory.
                context2.addGeneratedClass(new StringBuffer(namespace).append(".").append(factClassName).toString());
            } else {
                context2.addGeneratedClass(factClassName);
            }
        } catch (Throwable throwable) {
            Log.error(throwable);
        }
    }

    
    // ------------------------------------------------------------------
    // writeCreateMethod
    // ------------------------------------------------------------------
    
    @Override
    protected void writeCreateMethod(TemplateContext context, PhpWriter writer, FactoryElement factoryElement) {

        // Emits a static create method whose suffix and variable name come from PhpNaming, while
        // the unconverted element name is passed in quotes to the manager's create call.
        String className = factoryElement.getName();

        writer.print("public static function create", true);
        writer.print(PhpNaming.toClassName(className));
        writer.print("()");
        writer.openBlock();

        writer.println("$m = epManager::instance();", true);

        writer.print("$", true);
        writer.print(PhpNaming.toVariableName(className));
        writer.print(" = ");
        writer.print("$m->create('");
        writer.print(className);
        writer.println("');");

        writer.print("return $", true);
        writer.print(PhpNaming.toVariableName(className));
        writer.println(";");

        writer.closeBlock();
    }
}
