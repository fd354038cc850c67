package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pages of the application's options, each option bound to where the program uses it: the
 * application options, the diagram options, the user settings and the code formatter settings of
 * the AppContext. The Options dialog shows them (DefaultOptionsPopulator); the start of the
 * modeler puts the values kept in the Settings in force (restore).
 */
public class OptionsRegistry {

    /**
     * Created when the class loads; the constructor reads Localizer and AppContext, so both must
     * be ready before the first use of this class, and page titles are localized only once.
     */
    private static final OptionsRegistry INSTANCE = new OptionsRegistry();

    private final OptionsPage generalOptions;

    private final OptionsPage diagrammingOptions;

    private final OptionsPage viewOptions;

    private final OptionsPage fileTypeOptions;

    private final OptionsPage modelGenerationOptions;

    private final OptionsPage spellCheckingOptions;

    private final OptionsPage userPathOptions;

    /**
     * Holds pages in the order page() adds them, with the Business Process page last;
     * getOptionNames and restore both walk this order.
     */
    private final List pages = new ArrayList();

    private final PreferencesPanelPage businessProcessOptions;

    public static OptionsRegistry getInstance() {
        return INSTANCE;
    }

    /** The titles of the options pages, in the order the Options dialog shows them. */
    public static String[] getOptionNames() {
        // Reads the singleton's pages, so this works only after INSTANCE is built.
        List pages = INSTANCE.pages;
        String[] names = new String[pages.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((OptionsPage) pages.get(i)).getTitle();
        }
        return names;
    }

    private OptionsRegistry() {
        Localizer localizer = Localizer.getInstance();
        // The Value objects below keep these objects as fetched here and read or write them
        // directly each time.
        final AppContext context = AppContext.getInstance();
        final AppOptions options = context.getOptions();
        final DiagramOptionValues diagram = context.getDiagramOptions();
        final FormatterSettings formatter = context.getFormatterSettings();

        generalOptions = page(localizer.getText("General"));
        generalOptions.addCheckBox("general.autoSave", localizer.getText("Save the open project automatically"),
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(options.isAutoSave());
                    }

                    public void set(String value) {
                        // Passes the current interval, so ticking the box changes only on/off;
                        // both settings go through the AutoSaveManager rather than the options.
                        context.getAutoSaveManager().setAutoSave(Boolean.valueOf(value).booleanValue(),
                                options.getAutoSaveInterval());
                    }
                });
        generalOptions.addNumber("general.autoSaveMinutes", localizer.getText("Auto-save interval (minutes)"),
                new OptionsPage.Value() {
                    public String get() {
                        // The interval is stored in milliseconds and shown in whole minutes,
                        // rounded down, never below 1: 150000 ms shows 2, and 30000 ms shows 1,
                        // not 0.
                        return String.valueOf(Math.max(1L, options.getAutoSaveInterval() / 60000L));
                    }

                    public void set(String value) {
                        // Converts minutes back to milliseconds: 15 becomes 900000. The long
                        // literal keeps the product in long. A non-numeric value throws
                        // NumberFormatException.
                        context.getAutoSaveManager().setAutoSave(options.isAutoSave(),
                                Integer.parseInt(value) * 60000L);
                    }
                }, 1, 24 * 60);
        generalOptions.setToggle("general.autoSave", "general.autoSaveMinutes");
        generalOptions.addCheckBox("general.warnDottedIds", localizer.getText("Warn about ids with a dot"),
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(context.getSettings().isWarnDottedIds());
                    }

                    public void set(String value) {
                        context.getSettings().setWarnDottedIds(Boolean.valueOf(value).booleanValue());
                    }
                });

        diagrammingOptions = page(localizer.getText("Diagramming"));
        diagrammingOptions.addCheckBox("diagram.gridVisible", localizer.getText("Show grid"), new OptionsPage.Value() {
            public String get() {
                return String.valueOf(diagram.getGridVisible());
            }

            public void set(String value) {
                diagram.setGridVisible(Boolean.valueOf(value).booleanValue());
            }
        });
        diagrammingOptions.addCheckBox("diagram.alignToGrid", localizer.getText("Align to grid"), new OptionsPage.Value() {
            public String get() {
                return String.valueOf(diagram.getAlignToGrid());
            }

            public void set(String value) {
                diagram.setAlignToGrid(Boolean.valueOf(value).booleanValue());
            }
        });
        diagrammingOptions.addNumber("diagram.gridWidth", localizer.getText("Grid width"), new OptionsPage.Value() {
            public String get() {
                return String.valueOf(diagram.getGridWidth());
            }

            public void set(String value) {
                diagram.setGridWidth(Integer.parseInt(value));
            }
        }, 1, 500);
        diagrammingOptions.addNumber("diagram.gridHeight", localizer.getText("Grid height"), new OptionsPage.Value() {
            public String get() {
                return String.valueOf(diagram.getGridHeight());
            }

            public void set(String value) {
                diagram.setGridHeight(Integer.parseInt(value));
            }
        }, 1, 500);

        viewOptions = page(localizer.getText("View"));
        viewOptions.addCheckBox("view.showSubDiagramsInTree", localizer.getText("Show sub-diagrams in the model tree"),
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(options.isShowSubDiagramsInTree());
                    }

                    public void set(String value) {
                        options.setShowSubDiagramsInTree(Boolean.valueOf(value).booleanValue());
                    }
                });
        viewOptions.addCheckBox("view.mergeSameNameSubDiagram", localizer.getText("Merge sub-diagrams of the same name"),
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(options.isMergeSameNameSubDiagram());
                    }

                    public void set(String value) {
                        options.setMergeSameNameSubDiagram(Boolean.valueOf(value).booleanValue());
                    }
                });
        viewOptions.addCheckBox("view.linkWithDiagram", localizer.getText("Link the model tree with the diagram"),
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(options.isLinkWithDiagram());
                    }

                    public void set(String value) {
                        options.setLinkWithDiagram(Boolean.valueOf(value).booleanValue());
                    }
                });

        fileTypeOptions = page(localizer.getText("File Types"));
        fileTypeOptions.addCheckBox("file.simpleXmlStructure", localizer.getText("Simple XML structure"),
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(options.isSimpleXmlStructure());
                    }

                    public void set(String value) {
                        options.setSimpleXmlStructure(Boolean.valueOf(value).booleanValue());
                    }
                });

        modelGenerationOptions = page(localizer.getText("Model Generation"));
        // Both brace choices share these labels. Their values pass through parseInt, so they
        // travel as the formatter's int in text form; keep the label order in step with those
        // ints.
        String[] bracePositions = new String[] {localizer.getText("End of line"), localizer.getText("Next line")};
        modelGenerationOptions.addChoice("code.blockBracePosition", localizer.getText("Block brace"), bracePositions,
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(formatter.getBlockBracePosition());
                    }

                    public void set(String value) {
                        formatter.setBlockBracePosition(Integer.parseInt(value));
                    }
                });
        modelGenerationOptions.addChoice("code.methodBracePosition", localizer.getText("Method brace"), bracePositions,
                new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(formatter.getMethodBracePosition());
                    }

                    public void set(String value) {
                        formatter.setMethodBracePosition(Integer.parseInt(value));
                    }
                });
        modelGenerationOptions.addChoice("code.indentChar", localizer.getText("Indent with"),
                new String[] {localizer.getText("Spaces"), localizer.getText("Tabs")}, new OptionsPage.Value() {
                    public String get() {
                        return String.valueOf(formatter.getIndentChar());
                    }

                    public void set(String value) {
                        formatter.setIndentChar(Integer.parseInt(value));
                    }
                });
        modelGenerationOptions.addNumber("code.tabSize", localizer.getText("Tab size"), new OptionsPage.Value() {
            public String get() {
                return String.valueOf(formatter.getTabSize());
            }

            public void set(String value) {
                formatter.setTabSize(Integer.parseInt(value));
            }
        }, 1, 16);

        spellCheckingOptions = page(localizer.getText("Spell Checking"));
        spellCheckingOptions.addCheckBox("spelling.enabled", localizer.getText("Check spelling"), new OptionsPage.Value() {
            public String get() {
                return String.valueOf(options.isSpellChecking());
            }

            public void set(String value) {
                options.setSpellChecking(Boolean.valueOf(value).booleanValue());
            }
        });

        userPathOptions = page(localizer.getText("User Path"));
        userPathOptions.addText("user.path", localizer.getText("Folder the file choosers open in"), new OptionsPage.Value() {
            public String get() {
                return context.getLastPath();
            }

            public void set(String value) {
                // Blank or whitespace-only input falls back to the working directory (user.dir);
                // other input is stored trimmed. A null value throws NullPointerException.
                context.setLastPath(value.trim().length() == 0 ? System.getProperty("user.dir") : value.trim());
            }
        });

        // This page is not made through page(). It wraps the BPMN panel over the global Settings
        // and is added by hand so it is still listed and restored, last.
        businessProcessOptions = new PreferencesPanelPage(new BpmnPreferencesPanel(null, Settings.getInstance()));
        pages.add(businessProcessOptions);
    }

    /** The Business Process page (BpmnPreferencesPanel), its values the AppContext's ProcessPreferences. */
    public OptionsPage getBusinessProcessOptions() {
        return businessProcessOptions;
    }

    private OptionsPage page(String title) {
        OptionsPage page = new OptionsPage(title);
        pages.add(page);
        return page;
    }

    public OptionsPage getGeneralOptions() {
        return generalOptions;
    }

    public OptionsPage getDiagrammingOptions() {
        return diagrammingOptions;
    }

    public OptionsPage getViewOptions() {
        return viewOptions;
    }

    public OptionsPage getFileTypeOptions() {
        return fileTypeOptions;
    }

    public OptionsPage getModelGenerationOptions() {
        return modelGenerationOptions;
    }

    public OptionsPage getSpellCheckingOptions() {
        return spellCheckingOptions;
    }

    public OptionsPage getUserPathOptions() {
        return userPathOptions;
    }

    /** Reads the options file and puts the values kept there in force (at the modeler's start). */
    public void restore(Settings settings) {
        // Loads before any page restores, so each page reads the values from the file; the pages
        // then restore in list order.
        settings.load();
        for (Iterator i = pages.iterator(); i.hasNext();) {
            ((OptionsPage) i.next()).restore(settings);
        }
    }
}
