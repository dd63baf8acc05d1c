package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's FileConfiguration: the top-level keys of one YAML file. */
public class FileConfiguration {
	Map<String, Object> values;

	public FileConfiguration(File file) {
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public double getDouble(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public List<String> getStringList(String key) {
		List<String> list = new ArrayList<>();
		// Any non-null element becomes text here, whereas Bukkit keeps only strings and primitive
		// wrappers.
		for (Object value : (List<?>) values.getOrDefault(key, list)) {
			if (value != null) {
				list.add(value.toString());
			}
		}
		return list;
	}
}
