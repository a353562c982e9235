package com.amazon.inapp.purchasing;

/** Stand-in for Amazon in-app purchasing's purchase updates offset (the billing service is not rebuilt). */
public class Offset
{
	public static final Offset BEGINNING = new Offset("BEGINNING");

	private final String m_Value;

	private Offset(String value) { m_Value = value; }

	public static Offset fromString(String value) { return new Offset(value); }

	@Override
	public String toString() { return m_Value; }
}
