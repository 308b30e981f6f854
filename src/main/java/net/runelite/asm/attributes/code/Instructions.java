/*
 * Converts an ASM instruction list into wrappers, choosing a typed record for field, virtual-call
 * and constant instructions and a bare lambda otherwise.
 */
package net.runelite.asm.attributes.code;

import java.util.*;

import net.runelite.asm.attributes.code.instructions.*;

import org.objectweb.asm.tree.*;

public class Instructions extends ArrayList<Instruction>
{
	public Instructions(InsnList list)
	{
		for (AbstractInsnNode node : list)
		{
			InstructionType type = InstructionType.of(node.getOpcode());

			// ASM pseudo-nodes such as labels and line numbers report opcode -1 and are dropped,
			// so positions here count only real instructions.
			if (node.getOpcode() >= 0)
			{
				// The casts hold because these opcodes always come as FieldInsnNode or
				// MethodInsnNode; unlisted opcodes get a wrapper whose type is null.
				add(type == InstructionType.GETFIELD ? new GetField((FieldInsnNode) node)
					: type == InstructionType.PUTFIELD ? new PutField((FieldInsnNode) node)
					: type == InstructionType.INVOKEVIRTUAL ? new InvokeVirtual((MethodInsnNode) node)
					: type == InstructionType.LDC ? new LDC(node)
					: () -> node);
			}
		}
	}

	public List<Instruction> getInstructions()
	{
		return this;
	}
}
