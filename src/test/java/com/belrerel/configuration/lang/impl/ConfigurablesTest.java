/*
 * Unit checks for the typed value classes. Each value starts at its default, and set reports
 * whether the value changed. For the number types, null or unparsable input falls back to the
 * default. The text forms are checked for saving and for the GUI, including the message the number
 * check shares. Change listeners are called once per registration, removed one registration at a
 * time, and reached through a group's notify.
 */
package com.belrerel.configuration.lang.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belrerel.configuration.TestParts.Level;
import com.belrerel.configuration.lang.BaseConfigurable;
import com.belrerel.configuration.lang.ConfigurableChangedListener;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Typed values, their text forms and their change listeners. */
public class ConfigurablesTest
{
	@Test
	public void typedValuesStartAtTheirDefaultAndNumbersFallBackToIt()
	{
		final BooleanConfigurableImpl flag = new BooleanConfigurableImpl("flag", true, "Flag", null);
		assertTrue(flag.isTrue());
		assertTrue(flag.set(false));
		assertFalse(flag.set(false));
		flag.resetToDefaultValue();
		assertTrue(flag.get());
		// Unlike the number types, a Boolean does not replace null with its default; set(null)
		// throws.
		assertThrows(NullPointerException.class, () -> flag.set(null));

		final IntegerConfigurableImpl count = new IntegerConfigurableImpl("count", 10, "Count", null);
		assertEquals(Integer.valueOf(10), count.get());
		assertTrue(count.set(3));
		assertFalse(count.set(3));
		// set(null) counts as a change from 3 and brings back the default of 10.
		assertTrue(count.set(null));
		assertEquals(10, count.intValue());

		final LongConfigurableImpl timeout = new LongConfigurableImpl("timeout", 5000L, "Timeout", null);
		timeout.set(7L);
		timeout.resetToDefaultValue();
		assertEquals(5000L, timeout.longValue());
		timeout.set(7L);
		timeout.set(null);
		assertEquals(Long.valueOf(5000), timeout.get());

		final DoubleConfigurableImpl scale = new DoubleConfigurableImpl("scale", 1.5, "Scale", null);
		assertTrue(scale.set(2.5));
		assertTrue(scale.set(null));
		assertEquals(1.5, scale.doubleValue(), 0);

		final StringConfigurableImpl name = new StringConfigurableImpl("name", "guest", "Name", null);
		assertEquals("guest", name.get());
		assertTrue(name.set("admin"));
		assertFalse(name.set("admin"));
		name.resetToDefaultValue();
		assertEquals("guest", name.get());
	}


	@Test
	public void textFormsSaveParseAndCheck() throws Exception
	{
		final IntegerConfigurableImpl count = new IntegerConfigurableImpl("count", 10, "Count", null);
		assertTrue(count.setSaveValueString("42"));
		assertEquals("42", count.getSaveValueString());
		// "x" does not parse, so count falls back to its default of 10 rather than keeping 42.
		count.setSaveValueString("x");
		assertEquals(10, count.intValue());
		count.setGUIValueString("5");
		assertEquals("5", count.getGUIValueString());

		// This constructor takes no default, and after unparsable text the GUI form reads "0", so
		// the default here is zero.
		final LongConfigurableImpl timeout = new LongConfigurableImpl("timeout", "Timeout", null);
		timeout.setGUIValueString("7");
		assertEquals("7", timeout.getSaveValueString());
		timeout.setSaveValueString("x");
		assertEquals("0", timeout.getGUIValueString());

		final DoubleConfigurableImpl scale = new DoubleConfigurableImpl("scale", 1.5, "Scale", null);
		scale.setSaveValueString("2.5");
		assertEquals("2.5", scale.getGUIValueString());
		scale.setGUIValueString("x");
		assertEquals("1.5", scale.getSaveValueString());

		final BooleanConfigurableImpl flag = new BooleanConfigurableImpl("flag", false, "Flag", null);
		// The parse ignores case, so "TRUE" is saved as "true". Any other text, such as "yes",
		// gives false.
		assertTrue(flag.setSaveValueString("TRUE"));
		assertEquals("true", flag.getSaveValueString());
		flag.setSaveValueString("yes");
		assertFalse(flag.isTrue());
		// A Boolean has no GUI text form, and asking for one throws.
		assertThrows(RuntimeException.class, () -> flag.getGUIValueString());

		final StringConfigurableImpl name = new StringConfigurableImpl("name", "guest", "Name", null);
		assertEquals("guest", name.getSaveValueString());
		name.setGUIValueString("a b");
		assertEquals("a b", name.getSaveValueString());

		// All three number types reject "abc" with the same message and accept "12", including the
		// Double.
		for (final GUIConfigurable number : Arrays.<GUIConfigurable>asList(count, timeout, scale))
		{
			final Exception rejected = assertThrows(Exception.class, () -> number.checkValue("abc"));
			assertEquals("The input is not a valid number.", rejected.getMessage());
			number.checkValue("12");
		}

		final Level level = new Level("level", "low");
		// A choice value has no GUI text form in either direction.
		assertThrows(RuntimeException.class, () -> level.getGUIValueString());
		assertThrows(RuntimeException.class, () -> level.setGUIValueString("low"));
		assertThrows(RuntimeException.class, () -> level.checkValue("low"));
	}


	@Test
	public void listenersAreAddedRemovedAndNotifiedThroughGroups()
	{
		final List<BaseConfigurable> heard = new ArrayList<BaseConfigurable>();
		final ConfigurableChangedListener first = heard::add;
		final ConfigurableChangedListener second = heard::add;
		final IntegerConfigurableImpl count = new IntegerConfigurableImpl("count", 10, "Count", null);
		count.addChangedListener(first);
		count.addChangedListener(second);
		// Notify calls each registration in the order it was added. Both lambdas add count, so it
		// appears twice.
		count.notifyChangedListener();
		assertEquals(Arrays.asList(count, count), heard);

		assertTrue(count.removeChangedListener(first));
		// Only one registration is removed, so a second remove of the same listener finds nothing
		// and returns false.
		assertFalse(count.removeChangedListener(first));
		heard.clear();
		count.notifyChangedListener();
		assertEquals(Arrays.asList(count), heard);

		final StringConfigurableImpl name = new StringConfigurableImpl("name", "guest", "Name", null);
		name.addChangedListener(first);
		final GroupConfigurable group = new GroupConfigurable("Group", count, name);
		heard.clear();
		// The group forwards the notify to its members in order. count now reaches only second,
		// and name reaches first, so each is heard once.
		group.notifyChangedListener();
		assertEquals(Arrays.<BaseConfigurable>asList(count, name), heard);
	}
}
