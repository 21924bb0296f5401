package com.belrerel.configuration;

import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.lang.impl.AbstractChoosableConfigurable;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * A caller's parts for the tests: a set saved in a given file, a choice from a list, and a lookup
 * of the Swing components inside a window or panel.
 */
public final class TestParts {

	public static class PropertySet extends AbstractPropertyConfigurations {
		private final File file;
		private final String title;

		public PropertySet(File file, String title, BaseConfigurable... configurables) {
			super(configurables);
			this.file = file;
			this.title = title;
		}

		public PropertySet(File file, String title, List<BaseConfigurable> all, List<GUIConfigurable> editable) {
			super(all, editable);
			this.file = file;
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

	/** A choice of "low", "medium" and "high"; the check rejects "high". */
	public static class Level extends AbstractChoosableConfigurable<String> {
		private String value;

		public Level(String key, String defaultValue) {
			super(key, defaultValue, "Level", null);
			value = defaultValue;
		}

		public Object[] getChoices() {
			return new Object[] {"low", "medium", "high"};
		}

		public String get() {
			return value;
		}

		public boolean set(String newValue) {
			boolean changed = !value.equals(newValue);
			value = newValue;
			return changed;
		}

		public Object getValueObject() {
			return value;
		}

		public boolean setValueObject(Object object) {
			return set((String) object);
		}

		public String getSaveValueString() {
			return value;
		}

		public boolean setSaveValueString(String text) {
			return set(text != null ? text : getDefaultValue());
		}

		@Override
		public void checkValue(Object object) throws Exception {
			if ("high".equals(object)) {
				throw new Exception("high is not allowed");
			}
		}
	}

	/** The components of exactly this class below root, in the order they were added. */
	public static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : root.getComponents()) {
			if (component.getClass() == type) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}

	public static JButton button(Container root, String text) {
		for (JButton button : find(root, JButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	private TestParts() {}
}
