/*
 * Checks round trips through the properties file. Values set through their text forms are saved,
 * then read back by a fresh set on the same file. A load from a missing file returns false and
 * keeps the current values. refresh picks up a file written by another instance. newSet always
 * builds the six values in one fixed order, and saveStrings reads them back in that order, so an
 * index in a test always points at the same value.
 */
package com.belrerel.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrerel.configuration.TestParts.Level;
import com.belrerel.configuration.TestParts.PropertySet;
import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.impl.BooleanConfigurableImpl;
import com.belrerel.configuration.lang.impl.DoubleConfigurableImpl;
import com.belrerel.configuration.lang.impl.IntegerConfigurableImpl;
import com.belrerel.configuration.lang.impl.LongConfigurableImpl;
import com.belrerel.configuration.lang.impl.StringConfigurableImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A set of every kind of value, saved to and loaded from its properties file. */
public class AbstractPropertyConfigurationsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Index order is name 0, flag 1, count 2, timeout 3, scale 4, level 5.
	 */
	private static PropertySet newSet(File file) {
		return new PropertySet(file, "General",
				new StringConfigurableImpl("name", "guest", "Name", null),
				new BooleanConfigurableImpl("flag", false, "Flag", null),
				new IntegerConfigurableImpl("count", 3, "Count", null),
				new LongConfigurableImpl("timeout", 5000L, "Timeout", null),
				new DoubleConfigurableImpl("scale", 1.5, "Scale", null),
				new Level("level", "low"));
	}

	private static List<String> saveStrings(Configurations set) {
		List<String> strings = new ArrayList<String>();
		for (BaseConfigurable configurable : set.getAllConstants()) {
			strings.add(configurable.getSaveValueString());
		}
		return strings;
	}

	@Test
	public void aSavedSetLoadsIntoASecondInstance() {
		File file = new File(folder.getRoot(), "general.properties");
		PropertySet saved = newSet(file);
		// Each text goes to the value at the same index, so "7" goes to count and "high" to level.
		// Level's setSaveValueString goes straight to set without calling checkValue, so "high" is
		// stored even though the check would reject it.
		List<String> values = Arrays.asList("admin", "true", "7", "42", "2.5", "high");
		for (int i = 0; i < values.size(); i++) {
			saved.getAllConstants().get(i).setSaveValueString(values.get(i));
		}
		assertTrue(saved.save());

		PropertySet loaded = newSet(file);
		assertTrue(loaded.load());
		assertEquals(values, saveStrings(loaded));
	}

	@Test
	public void aMissingFileLoadsFalseAndChangesNothing() {
		PropertySet set = newSet(new File(folder.getRoot(), "missing.properties"));
		// count is set to 7 before the load, and after the failed load it must still be 7, not
		// reset to its default of 3.
		set.getAllConstants().get(2).setSaveValueString("7");
		assertFalse(set.load());
		assertEquals(Arrays.asList("guest", "false", "7", "5000", "1.5", "low"), saveStrings(set));
	}

	@Test
	public void refreshRereadsTheFile() {
		File file = new File(folder.getRoot(), "general.properties");
		PropertySet first = newSet(file);
		// first saves its defaults, and then second overwrites the same file with "changed" as the
		// name. refresh on first must read second's text.
		first.save();
		PropertySet second = newSet(file);
		second.getAllConstants().get(0).setSaveValueString("changed");
		second.save();

		first.refresh();
		assertEquals("changed", first.getAllConstants().get(0).getSaveValueString());
	}
}
