// Stand-in for the Bukkit API (no registry serves it): a configuration read from and written to a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Options options = new Options();

	public FileConfiguration(Map<String, Object> values) {
		super(values);
	}

	/** The file's values, or none when it does not exist. */
	public static FileConfiguration load(File file) {
		Map<String, Object> values = null;
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
			} catch (IOException e) {
				// Bukkit's YamlConfiguration.loadConfiguration logs such a read error and returns
				// an empty configuration; this stub throws instead.
				throw new IllegalStateException("Cannot read " + file, e);
			}
		}
		return new FileConfiguration(values != null ? values : new LinkedHashMap<String, Object>());
	}

	@Override
	public Object get(String path) {
		Object value = super.get(path);
		return value != null ? value : find(defaults, path);
	}

	public void addDefault(String path, Object value) {
		new ConfigurationSection(defaults).set(path, value);
	}

	public Options options() {
		return options;
	}

	/** Saving options: with copyDefaults(true), save writes the defaults that have no value yet. */
	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			copyMissing(defaults, "");
		}
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(values, writer);
		}
	}

	@SuppressWarnings("unchecked")
	private void copyMissing(Map<String, Object> from, String prefix) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			String path = prefix + entry.getKey();
			if (entry.getValue() instanceof Map) {
				copyMissing((Map<String, Object>) entry.getValue(), path + ".");
			} else if (find(values, path) == null) {
				set(path, entry.getValue());
			}
		}
	}
}
