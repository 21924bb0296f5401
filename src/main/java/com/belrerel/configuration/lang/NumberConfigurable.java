package com.belrerel.configuration.lang;

/** A value of type Number that is configurable by the configuration-GUI.
 * 
 * @see Configurable
 *
 * @param <N> the generic number class that defines the value the GUIConfigurable returns
 */
public interface NumberConfigurable<N extends Number> extends Configurable<N>
{
    /** Returns the format as a constructor parameter for the DecimalFormat class.
     * 
     * @return the format as a constructor parameter for the DecimalFormat class.
     */
    public String getDecimalFormatPattern();
}
