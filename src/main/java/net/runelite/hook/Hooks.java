/*
 * Keeps hook classes sorted by name; get creates and stores an empty one on first lookup.
 */
package net.runelite.hook;

import java.util.TreeMap;

public class Hooks extends TreeMap<String, HookClass>
{
	public HookClass get(String name)
	{
		return computeIfAbsent(name, n -> new HookClass());
	}
}
