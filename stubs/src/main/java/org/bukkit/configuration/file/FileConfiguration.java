// Stand-in for the game API's plug-in config.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> defaults, values;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        try (defaults; InputStream in = file.exists() ? new FileInputStream(file) : null) {
            this.defaults = load(defaults);
            values = load(in);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static Map<String, Object> load(InputStream in) {
        Map<String, Object> map = in == null ? null : new Yaml().load(in);
        return map == null ? new LinkedHashMap<>() : map;
    }

    /**
     * Keys match whole and at top level only, whereas Bukkit splits dotted paths into nested
     * sections.
     */
    private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

    public void save() {
        if (copyDefaults) defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        try { Files.writeString(file.toPath(), new Yaml().dump(values)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
