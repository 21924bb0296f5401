/*
 * Drives a ConfigurationPanel over two sets the way a user would. It finds the widgets by class,
 * checks that they show the stored values, types new ones and calls apply. It then checks which
 * values were notified, in what order, and what each properties file holds. The shared listener
 * asserts that both files exist at every notification, so apply must save every set before it
 * notifies anyone. A second test feeds bad text to a number widget and a rejected choice to a
 * combo box. It checks that the input check throws with the value's message and leaves the stored
 * values unchanged.
 */
package com.belrerel.configuration.gui.swing;

import static com.belrerel.configuration.TestParts.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belrerel.configuration.TestParts.Level;
import com.belrerel.configuration.TestParts.PropertySet;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.ConfigurableUIHelper;
import com.belrerel.configuration.gui.swing.widget.ComboBoxConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.MultilineConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.NumberConfigurableUI;
import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.ConfigurableChangedListener;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.lang.impl.BooleanConfigurableImpl;
import com.belrerel.configuration.lang.impl.DoubleConfigurableImpl;
import com.belrerel.configuration.lang.impl.GroupConfigurable;
import com.belrerel.configuration.lang.impl.IntegerConfigurableImpl;
import com.belrerel.configuration.lang.impl.LongConfigurableImpl;
import com.belrerel.configuration.lang.impl.StringConfigurableImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Editing two sets in a ConfigurationPanel through its Swing widgets. */
public class ConfigurationPanelTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Reads a saved file with java.util.Properties, so what was written is checked independently
	 * of the set's own load.
	 */
	private static Properties read(File file) throws Exception {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		return properties;
	}

	@Test
	public void applyStoresSavesBothSetsThenNotifiesOnlyTheChangedValues() throws Exception {
		StringConfigurableImpl name = new StringConfigurableImpl("name", "guest", "Name", null);
		BooleanConfigurableImpl flag = new BooleanConfigurableImpl("flag", false, "Flag", null);
		IntegerConfigurableImpl count = new IntegerConfigurableImpl("count", 3, "Count", null);
		Level level = new Level("level", "low");
		LongConfigurableImpl timeout = new LongConfigurableImpl("timeout", 5000L, "Timeout", null);
		DoubleConfigurableImpl scale = new DoubleConfigurableImpl("scale", 1.5, "Scale", null);
		StringConfigurableImpl notes = new StringConfigurableImpl("notes", "", "Notes", null) {
			@Override
			public ConfigurableUI createConfigurableUI() {
				return new MultilineConfigurableUI(this);
			}
		};
		// The temporary folder starts empty, so neither file exists until apply saves it.
		final File generalFile = new File(folder.getRoot(), "general.properties");
		final File limitsFile = new File(folder.getRoot(), "limits.properties");
		PropertySet general = new PropertySet(generalFile, "General", name, flag, count, level);
		// timeout and scale are saved under separate keys but shown inside one Network group.
		// notes is shown on its own with its multi-line widget.
		PropertySet limits = new PropertySet(limitsFile, "Limits",
				Arrays.<BaseConfigurable>asList(timeout, scale, notes),
				Arrays.<GUIConfigurable>asList(new GroupConfigurable("Network", timeout, scale), notes));

		final List<String> notified = new ArrayList<String>();
		// A failing assertTrue here throws an AssertionError out through apply and fails the test.
		ConfigurableChangedListener listener = changed -> {
			assertTrue("saved before notifying", generalFile.exists() && limitsFile.exists());
			notified.add(changed.getKey());
		};
		for (BaseConfigurable configurable : Arrays.<BaseConfigurable>asList(name, flag, count, level, timeout, scale, notes)) {
			configurable.addChangedListener(listener);
		}

		ConfigurationPanel panel = new ConfigurationPanel(() -> {}, general, limits);
		// find matches the exact class only, and it lists components depth-first in the order they
		// were added.
		JTabbedPane tabs = find(panel, JTabbedPane.class).get(0);
		assertEquals(Arrays.asList("General", "Limits"), Arrays.asList(tabs.getTitleAt(0), tabs.getTitleAt(1)));
		// Because find matches the exact class, the JFormattedTextField number fields and the
		// JTextArea are not counted here, so index 0 is the name field.
		JTextField nameField = find(panel, JTextField.class).get(0);
		assertEquals("guest", nameField.getText());
		JComboBox<?> levelBox = find(panel, JComboBox.class).get(0);
		assertEquals("low", levelBox.getSelectedItem());
		// The three number fields come in the order count, timeout, scale. count sits on the
		// General tab, while timeout and scale sit in the Network group on Limits.
		List<JFormattedTextField> numbers = find(panel, JFormattedTextField.class);
		assertEquals(Arrays.asList("3", "5000", "1.5"),
				Arrays.asList(numbers.get(0).getText(), numbers.get(1).getText(), numbers.get(2).getText()));

		// scale is left untouched so that it can show up as not notified.
		nameField.setText("admin");
		find(panel, JCheckBox.class).get(0).setSelected(true);
		numbers.get(0).setText("7");
		levelBox.setSelectedItem("medium");
		numbers.get(1).setText("42");
		find(panel, JTextArea.class).get(0).setText("a\nb");
		panel.apply();

		// scale is missing because its text never changed, so only changed values are notified.
		// They come in the order of the sets and of the values within each set.
		assertEquals(Arrays.asList("name", "flag", "count", "level", "timeout", "notes"), notified);
		assertEquals(7, count.intValue());
		assertEquals("medium", level.get());
		Properties saved = read(generalFile);
		assertEquals(Arrays.asList("admin", "true", "7", "medium"), Arrays.asList(saved.getProperty("name"),
				saved.getProperty("flag"), saved.getProperty("count"), saved.getProperty("level")));
		saved = read(limitsFile);
		// The multi-line text "a\nb" comes back unchanged after the escaping done by the
		// properties file.
		assertEquals(Arrays.asList("42", "1.5", "a\nb"), Arrays.asList(saved.getProperty("timeout"),
				saved.getProperty("scale"), saved.getProperty("notes")));
	}

	@Test
	public void aRejectedInputStopsTheCheckAndStoresNothing() {
		IntegerConfigurableImpl count = new IntegerConfigurableImpl("count", 3, "Count", null);
		// The widget is built without a panel, and reset puts the current value 3 into it before
		// the text is replaced.
		NumberConfigurableUI countUI = new NumberConfigurableUI(count);
		countUI.reset();
		((JFormattedTextField) countUI.getWidget()).setText("abc");
		Exception rejected = assertThrows(Exception.class,
				() -> ConfigurableUIHelper.checkConfigurationsUIsInputs(Arrays.asList(countUI)));
		assertEquals("The input is not a valid number.", rejected.getMessage());
		// The check stores nothing, so count keeps its value of 3.
		assertEquals(3, count.intValue());

		Level level = new Level("level", "low");
		ComboBoxConfigurableUI levelUI = new ComboBoxConfigurableUI(level);
		((JComboBox<?>) levelUI.getWidget()).setSelectedItem("high");
		rejected = assertThrows(Exception.class,
				() -> ConfigurableUIHelper.checkConfigurationsUIsInputs(Arrays.asList(levelUI, countUI)));
		assertEquals("high is not allowed", rejected.getMessage());
		assertEquals("low", level.get());
	}
}
