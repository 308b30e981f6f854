/*
 * Holds a hooked class's parsed class file and maps hook field names to the class's field names;
 * repeated names keep their first position.
 */
package net.runelite.hook;

import java.util.LinkedHashMap;

import net.runelite.asm.ClassFile;

public class HookClass extends LinkedHashMap<String, String>
{
	private ClassFile classFile;

	public ClassFile getClassFile()
	{
		return classFile;
	}

	public void setClassFile(ClassFile classFile)
	{
		this.classFile = classFile;
	}

	public void setField(String name, String obfuscatedName)
	{
		put(name, obfuscatedName);
	}
}
