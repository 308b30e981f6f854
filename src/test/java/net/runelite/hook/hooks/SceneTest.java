/*
 * Runs the Scene hook over two class files and checks the printed hook map: this test class, whose
 * fields and methods supply the instructions, and Scene.
 */
package net.runelite.hook.hooks;

import static org.junit.Assert.assertEquals;

import net.runelite.asm.ClassFile;
import net.runelite.hook.Hooks;

import org.junit.Test;

public class SceneTest
{
	boolean a;
	int b, c, d;

	boolean m()
	{
		return a && b != -1;
	}

	static void n(SceneTest s)
	{
		s.m();
		s.d = -1;
		s.b = -1;
		s.c = -1;
	}

	@Test
	public void run() throws Exception
	{
		// Entries print in insertion order, and the write to d in n is expected to leave no entry.
		assertEquals("{Scene={viewportWalking=a, selectedX=b, selectedY=c}}", hook("SceneTest"));
		assertEquals("{Scene={}}", hook("Scene"));
	}

	String hook(String name) throws Exception
	{
		Hooks hooks = new Hooks();
		// getResourceAsStream resolves the name relative to this class's package.
		hooks.get("Scene").setClassFile(new ClassFile(SceneTest.class.getResourceAsStream(name + ".class").readAllBytes()));
		new Scene().run(hooks);
		return hooks.toString();
	}
}
