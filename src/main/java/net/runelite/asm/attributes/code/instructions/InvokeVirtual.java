/*
 * Wraps a virtual-call instruction and turns its owner, name and descriptor into a pool Method.
 */
package net.runelite.asm.attributes.code.instructions;

import net.runelite.asm.attributes.code.Instruction;
import net.runelite.asm.pool.Method;

import org.objectweb.asm.tree.MethodInsnNode;

public record InvokeVirtual(MethodInsnNode node) implements Instruction
{
	public Method getMethod()
	{
		return new Method(node.owner, node.name, node.desc);
	}
}
