/*
 * Wraps an ASM instruction node; its type comes from the opcode and is null for unlisted opcodes.
 */
package net.runelite.asm.attributes.code;

import org.objectweb.asm.tree.AbstractInsnNode;

public interface Instruction
{
	AbstractInsnNode node();

	default InstructionType getType()
	{
		return InstructionType.of(node().getOpcode());
	}
}
