/*
 * Contract for one editable widget: its Swing component, row layout, reset, input check and value
 * write-back.
 */
package com.belrerel.configuration.gui;

import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.List;

import javax.swing.JComponent;

public interface ConfigurableUI {
	JComponent getWidget();
	boolean isSpanWholeRow();
	
	void reset();
	void setConfigurableValue(List<GUIConfigurable> updatedValues);
	void checkInput() throws Exception;
}
