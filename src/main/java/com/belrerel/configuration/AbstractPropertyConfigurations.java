/*
 * Persists configurable values as Java properties, keyed by each configurable's key, in the file
 * the subclass names through getConfigurationFile. The file-based load and save open a stream,
 * delegate to the stream overloads, log any IOException as a warning and then report false instead
 * of throwing. The stream is closed quietly in the finally block whether or not the call
 * succeeded. Loading pushes each property value into its configurable; saving builds a fresh
 * Properties from the configurables and writes that out.
 */
package com.belrerel.configuration;

import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @warn This class is not thread safe.
 */
public abstract class AbstractPropertyConfigurations extends
		AbstractConfigurations {
	private static final Log log = LogFactory
			.getLog(AbstractPropertyConfigurations.class);

	protected AbstractPropertyConfigurations(BaseConfigurable... configurables) {
		super(configurables);
	}

	protected AbstractPropertyConfigurations(List<BaseConfigurable> configurables) {
		super(configurables);
	}

	protected AbstractPropertyConfigurations(
			List<BaseConfigurable> configurables,
			List<GUIConfigurable> editableConfigurables) {
		super(configurables, editableConfigurables);
	}

	@Override
	public final boolean load() throws IllegalStateException {
		final File file = getConfigurationFile();
		boolean loaded = false;

		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			loaded = load(in);
		} catch (final IOException ex) {
			// An IOException from opening or parsing arrives before any configurable is touched,
			// so load returns false with all values left as they were.
			log.warn(ex, ex);
		} finally {
			IOUtils.closeQuietly(in);
		}

		return loaded;
	}

	public final boolean load(InputStream in) throws IOException {
		final Properties properties = new Properties();
		properties.load(in);
		refreshConfigurable(properties);
		return true;
	}

	@Override
	public final boolean save() throws IllegalStateException {
		final File file = getConfigurationFile();
		boolean saved = false;

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			saved = save(out);
		} catch (final IOException ex) {
			log.warn(ex, ex);
		} finally {
			IOUtils.closeQuietly(out);
		}

		return saved;
	}

	public final boolean save(OutputStream out) throws IOException {
		final Properties properties = new Properties();
		refreshProperty(properties);
		properties.store(out, null);
		return true;
	}

	@Override
	public final void refresh() {
		// The result of load is dropped, so refresh re-reads the file but gives no signal when
		// that fails.
		load();
	}

	private final void refreshConfigurable(Properties properties) {
		for (final BaseConfigurable config : getAllConstants()) {
			// A key absent from the loaded properties yields null, which is handed to the
			// configurable as its saved string.
			config.setSaveValueString(properties.getProperty(config.getKey()));
		}
	}

	private final void refreshProperty(Properties properties) {
		for (final BaseConfigurable config : getAllConstants()) {
			// Every configurable is written, so the file holds exactly the keys of
			// getAllConstants, in whatever order Properties stores them.
			properties.setProperty(config.getKey(), config.getSaveValueString());
		}
	}
}
