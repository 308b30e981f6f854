/*
 * Pairs a parsed ASM method with its owning class name, exposing its static flag, a pool reference
 * and its instructions.
 */
package net.runelite.asm;

import net.runelite.asm.attributes.code.Instructions;

import org.objectweb.asm.tree.MethodNode;

public record Method(String owner, MethodNode node)
{
	public interface Code
	{
		Instructions getInstructions();
	}

	public boolean isStatic()
	{
		return (node.access & 0x0008) != 0; // ACC_STATIC
	}

	public Code getCode()
	{
		// Each call to getInstructions builds a fresh Instructions from the node's current list.
		return () -> new Instructions(node.instructions);
	}

	public net.runelite.asm.pool.Method getPoolMethod()
	{
		return new net.runelite.asm.pool.Method(owner, node.name, node.desc);
	}
}
