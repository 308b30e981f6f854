/*
 * Names a field by owning class, name and type descriptor.
 */
package net.runelite.asm.pool;

public record Field(String owner, String name, String type)
{
	public String getName()
	{
		return name;
	}
}
