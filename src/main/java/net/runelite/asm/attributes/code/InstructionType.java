/*
 * Maps JVM opcodes onto the small set of instruction kinds the matcher understands.
 */
package net.runelite.asm.attributes.code;

import java.util.List;

public enum InstructionType
{
	LDC, ALOAD, IFEQ, IF_ICMPEQ, GOTO, IRETURN, GETFIELD, PUTFIELD, INVOKEVIRTUAL;

	/**
	 * Parallel to the constants' declaration order: entry i is the opcode of values()[i], so both
	 * must change together.
	 */
	private static final List<Integer> OPCODES = List.of(0x12, 0x19, 0x99, 0x9f, 0xa7, 0xac, 0xb4, 0xb5, 0xb6);

	public static InstructionType of(int opcode)
	{
		// iconst, bipush and sipush push an int as ldc does
		if (opcode >= 0x02 && opcode <= 0x08 || opcode == 0x10 || opcode == 0x11)
		{
			return LDC;
		}

		int index = OPCODES.indexOf(opcode);
		// For example, 0xb4 sits at index 6, giving GETFIELD; unlisted opcodes and -1 give null.
		return index < 0 ? null : values()[index];
	}
}
