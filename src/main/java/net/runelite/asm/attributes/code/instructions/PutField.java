/*
 * Wraps a field-write instruction and turns its owner, name and descriptor into a pool Field.
 */
package net.runelite.asm.attributes.code.instructions;

import net.runelite.asm.attributes.code.Instruction;
import net.runelite.asm.pool.Field;

import org.objectweb.asm.tree.FieldInsnNode;

public record PutField(FieldInsnNode node) implements Instruction
{
	public Field getField()
	{
		return new Field(node.owner, node.name, node.desc);
	}
}
