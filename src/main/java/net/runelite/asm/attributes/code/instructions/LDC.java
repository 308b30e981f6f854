/*
 * Wraps any instruction that pushes an int constant.
 */
package net.runelite.asm.attributes.code.instructions;

import net.runelite.asm.attributes.code.Instruction;

import org.objectweb.asm.tree.*;

public record LDC(AbstractInsnNode node) implements Instruction
{
	public int getConstantAsInt()
	{
		// ldc gives its Integer or 0 for other constants, bipush and sipush their operand, iconst
		// its opcode minus 3: 0x02 gives -1, 0x08 gives 5.
		return node instanceof LdcInsnNode ldc ? (ldc.cst instanceof Integer i ? i : 0)
			: node instanceof IntInsnNode push ? push.operand : node.getOpcode() - 0x03;
	}
}
