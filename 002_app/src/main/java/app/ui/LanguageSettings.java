package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** Whether code is generated in each language of a project's code generation. */
public class LanguageSettings {

    /**
     * Insertion order is kept, so getGenerated lists languages in the order they were first named.
     */
    private final Map<String, Language> languages = new LinkedHashMap<String, Language>();

    /** The setting of the language, made (not generated) on first use. */
    public synchronized Language forLanguage(String name) {
        Language language = languages.get(name);
        if (language == null) {
            // A new language starts not generated; a caller must switch it on.
            language = new Language(name);
            languages.put(name, language);
        }
        return language;
    }

    /** The languages code is generated in, in the order they were first named. */
    public synchronized String[] getGenerated() {
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (Language language : languages.values()) {
            if (language.isGenerate()) {
                names.add(language.getName());
            }
        }
        // A new array on each call; empty where no language is on.
        return names.toArray(new String[names.size()]);
    }

    /** One language's setting. */
    public static class Language {

        private final String name;
        private boolean generate;

        Language(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isGenerate() {
            return generate;
        }

        public void setGenerate(boolean value) {
            generate = value;
        }
    }
}
