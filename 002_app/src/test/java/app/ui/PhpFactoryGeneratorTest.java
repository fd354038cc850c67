package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PhpFactoryGenerator writes "<name>Factory.php" under the namespace's folders of the source folder. */
class PhpFactoryGeneratorTest {

    @Test
    void theFactoryIsWrittenWithTheAttributesOfItsClassesAndACreateMethod(@TempDir File root) throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Class");
        shop.setName("shop");
        final ClassElement item = new SyncClassElement(repository.createElement("Class"));
        FactoryElement factory = new FactoryElement(shop);
        factory.setNamespace("a.b");
        factory.addClass(item);
        // Only item has code elements. The 'u' element adds nothing to the expected file, so only
        // the attribute Price shows.
        TemplateContext context = new TemplateContext() {
            public boolean hasParameterCount() {
                return false;
            }

            public int getParameterCount() {
                return 0;
            }

            public CodeElement[] getCodeElements(ClassElement element) {
                return element == item ? new CodeElement[] {new AttributeElement("Price"), new CodeElement('u')} : null;
            }
        };
        GenerationContext generation = new GenerationContext(root.getPath());

        new PhpFactoryGenerator().generate(new ProjectSettings(project), factory, context, null, generation);

        // The namespace a.b becomes the folders a and b under src. File.separator keeps the path
        // right on any platform.
        String path = "src" + File.separator + "a" + File.separator + "b" + File.separator + "shopFactory.php";
        assertEquals("[" + path + "]", generation.getGeneratedFiles().toString());
        assertEquals("[a.b.shopFactory]", generation.getGeneratedClasses().toString());
        String php = new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8);
        // shop plus Factory names the class. createShop upper-cases the first letter of the name,
        // and the attribute Price becomes $price.
        assertEquals("<?php\n"
                + "  class shopFactory {\n"
                + "    public $price;\n"
                + "    private function __construct() {\n"
                + "    }\n\n"
                + "    public static function createShop() {\n"
                + "      $m = epManager::instance();\n"
                + "      $shop = $m->create('shop');\n"
                + "      return $shop;\n"
                + "    }\n\n"
                + "  }\n"
                + "?>", php);
    }
}
