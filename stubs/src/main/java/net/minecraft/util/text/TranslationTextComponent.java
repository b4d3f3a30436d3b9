// Stand-in for Minecraft's TranslationTextComponent: the format is the key's entry in the assets/<ns>/lang/en_us.json
// files on the classpath (as the client's language loads them), else the key itself; its %s / %n$s are filled with the arguments.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TranslationTextComponent extends TextComponent {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    private static Map<String, String> language;
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }

    public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return args; }

    @Override
    protected String getContents() {
        Matcher m = FORMAT.matcher(translate(key));
        StringBuffer out = new StringBuffer();
        int next = 0;
        while (m.find()) {
            String replacement;
            if ("%".equals(m.group(2))) replacement = "%";
            else {
                // Any conversion letter is filled like %s here, and an index past the arguments
                // gives "null", whereas Minecraft accepts only %s and %% and, on a bad letter or
                // index, shows the whole format string unfilled.
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object arg = index >= 0 && index < args.length ? args[index] : null;
                replacement = arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static synchronized String translate(String key) {
        if (language == null) {
            Map<String, String> table = new HashMap<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                for (Enumeration<URL> roots = (cl != null ? cl : TranslationTextComponent.class.getClassLoader()).getResources("assets"); roots.hasMoreElements(); ) {
                    URL root = roots.nextElement();
                    if ("jar".equals(root.getProtocol())) {
                        JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                        for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                            JarEntry e = en.nextElement();
                            if (LANG_FILE.matcher(e.getName()).matches()) read(new InputStreamReader(jar.getInputStream(e), StandardCharsets.UTF_8), table);
                        }
                    } else {
                        try (Stream<Path> namespaces = Files.list(Paths.get(root.toURI()))) {
                            for (Path ns : (Iterable<Path>) namespaces::iterator) {
                                Path file = ns.resolve("lang/en_us.json");
                                if (Files.isRegularFile(file)) read(Files.newBufferedReader(file, StandardCharsets.UTF_8), table);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (java.net.URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            language = table;
        }
        String format = language.get(key);
        return format != null ? format : key;
    }

    private static void read(Reader reader, Map<String, String> table) throws IOException {
        try (Reader r = reader) {
            for (Map.Entry<String, JsonElement> entry : new Gson().fromJson(r, JsonObject.class).entrySet())
                table.put(entry.getKey(), entry.getValue().getAsString());
        }
    }

    @Override public TranslationTextComponent func_230531_f_() { return new TranslationTextComponent(key, args); }
}
