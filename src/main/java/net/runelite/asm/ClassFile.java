/*
 * Parses class-file bytes into an ASM tree and hands out its methods wrapped with this class's
 * internal name as their owner.
 */
package net.runelite.asm;

import java.util.List;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;

public class ClassFile extends ClassNode
{
	public ClassFile(byte[] bytes)
	{
		super(Opcodes.ASM9);
		new ClassReader(bytes).accept(this, 0);
	}

	public List<Method> getMethods()
	{
		return methods.stream().map(m -> new Method(name, m)).toList();
	}
}
