/*
 * Builds seven settings, splits them into two sets that are each saved in their own properties
 * file, and loads both from disk. It then attaches one listener that prints each changed key with
 * its saved text, and shows a modal dialog to edit the settings. The program exits when the dialog
 * closes. Settings binds a set to a file named from its title, and Level keeps a fixed three-item
 * choice as plain text. The listener is attached only after both loads, so the values read at
 * start are never printed; only later changes are.
 */
import com.belrerel.configuration.AbstractPropertyConfigurations;
import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.ConfigurableChangedListener;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.swing.ConfigurationJDialog;
import com.belrerel.configuration.gui.swing.widget.MultilineConfigurableUI;
import com.belrerel.configuration.lang.impl.AbstractChoosableConfigurable;
import com.belrerel.configuration.lang.impl.BooleanConfigurableImpl;
import com.belrerel.configuration.lang.impl.DoubleConfigurableImpl;
import com.belrerel.configuration.lang.impl.GroupConfigurable;
import com.belrerel.configuration.lang.impl.IntegerConfigurableImpl;
import com.belrerel.configuration.lang.impl.LongConfigurableImpl;
import com.belrerel.configuration.lang.impl.StringConfigurableImpl;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * A caller's part: two sets of settings in properties files, loaded at start and edited in the
 * modal ConfigurationJDialog. The first argument is the folder of the files (default: the working
 * directory).
 */
public class ConfigurationExample {

	/** A set of settings saved in a properties file named after its title. */
	static class Settings extends AbstractPropertyConfigurations {
		private final File file;
		private final String title;

		Settings(File folder, String title, List<BaseConfigurable> all, List<GUIConfigurable> editable) {
			super(all, editable);
			// The file name is the title in lower case plus ".properties", so "General" is stored
			// as general.properties inside the chosen folder.
			this.file = new File(folder, title.toLowerCase() + ".properties");
			this.title = title;
		}

		@Override
		public File getConfigurationFile() {
			return file;
		}

		@Override
		public String getTitle() {
			return title;
		}
	}

	/** A choice from a fixed list of levels. */
	static class Level extends AbstractChoosableConfigurable<String> {
		private String value;

		/**
		 * The value starts at the default, so get returns the default until the first set.
		 */
		Level(String key, String defaultValue, String label) {
			super(key, defaultValue, label, "How much to log");
			value = defaultValue;
		}

		public Object[] getChoices() {
			return new Object[] {"quiet", "normal", "verbose"};
		}

		public String get() {
			return value;
		}

		/**
		 * Returns whether the text differs from the current one; the new text is stored in either
		 * case.
		 */
		public boolean set(String newValue) {
			boolean changed = !value.equals(newValue);
			value = newValue;
			return changed;
		}

		public Object getValueObject() {
			return value;
		}

		public boolean setValueObject(Object object) {
			// Any object other than a String fails the cast with a ClassCastException.
			return set((String) object);
		}

		public String getSaveValueString() {
			return value;
		}

		/**
		 * A key with no saved text comes in as null and falls back to the default, so a fresh file
		 * gives "normal".
		 */
		public boolean setSaveValueString(String text) {
			return set(text != null ? text : getDefaultValue());
		}
	}

	public static void main(String[] args) {
		File folder = new File(args.length > 0 ? args[0] : ".");

		StringConfigurableImpl user = new StringConfigurableImpl("user.name", "guest", "Name", "Who you are");
		BooleanConfigurableImpl sound = new BooleanConfigurableImpl("sound.enabled", true, "Play sounds", null);
		Level level = new Level("log.level", "normal", "Logging");
		// This override gives notes a multi-line widget instead of the one its class would build.
		StringConfigurableImpl notes = new StringConfigurableImpl("user.notes", "", "Notes", "Several lines") {
			@Override
			public ConfigurableUI createConfigurableUI() {
				return new MultilineConfigurableUI(this);
			}
		};
		IntegerConfigurableImpl retries = new IntegerConfigurableImpl("net.retries", 3, "Retries", null);
		LongConfigurableImpl timeout = new LongConfigurableImpl("net.timeout", 5000L, "Timeout (ms)", null);
		DoubleConfigurableImpl scale = new DoubleConfigurableImpl("view.scale", 1.5, "Scale", null);
		// The group shows retries and timeout together under one heading in the editor.
		GroupConfigurable network = new GroupConfigurable("Network", retries, timeout);

		Settings general = new Settings(folder, "General",
				Arrays.<BaseConfigurable>asList(user, sound, level, notes),
				Arrays.<GUIConfigurable>asList(user, sound, level, notes));
		// In this set the value list holds three values, saved under their own keys. The editable
		// list holds just two entries: the Network group, which covers retries and timeout, and
		// scale.
		Settings limits = new Settings(folder, "Limits",
				Arrays.<BaseConfigurable>asList(retries, timeout, scale),
				Arrays.<GUIConfigurable>asList(network, scale));
		// Loading before the dialog is built makes it show the stored values. A missing file
		// leaves the defaults in place.
		general.load();
		limits.load();

		ConfigurableChangedListener printer = new ConfigurableChangedListener() {
			public void configurableChanged(BaseConfigurable configurable) {
				System.out.println(configurable.getKey() + " = " + configurable.getSaveValueString());
			}
		};
		// The listener goes on each of the seven values, not on the group, so each value reports
		// its own key.
		for (BaseConfigurable configurable : Arrays.<BaseConfigurable>asList(user, sound, level, notes, retries, timeout, scale)) {
			configurable.addChangedListener(printer);
		}

		ConfigurationJDialog dialog = new ConfigurationJDialog(general, limits);
		dialog.pack();
		dialog.setVisible(true);
		// Reached only after the modal dialog is closed, because setVisible(true) blocks until
		// then.
		System.exit(0);
	}
}
