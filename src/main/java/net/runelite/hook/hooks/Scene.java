/*
 * Finds the Scene fields viewportWalking, selectedX and selectedY by matching bytecode patterns,
 * and records each one's name on the Scene HookClass. run fetches that class. It then calls
 * hookShouldSendWalk before hookMenuOpen, because the second search needs the method and selectedX
 * field that the first one stores.
 */
package net.runelite.hook.hooks;

import java.util.function.Predicate;

import net.runelite.asm.Method;
import net.runelite.asm.attributes.code.Instruction;
import net.runelite.asm.attributes.code.InstructionType;
import net.runelite.asm.attributes.code.Instructions;
import net.runelite.asm.attributes.code.instructions.GetField;
import net.runelite.asm.attributes.code.instructions.InvokeVirtual;
import net.runelite.asm.attributes.code.instructions.LDC;
import net.runelite.asm.attributes.code.instructions.PutField;
import net.runelite.asm.pool.Field;
import net.runelite.hook.HookClass;
import net.runelite.hook.Hooks;
import net.runelite.hook.InsnMatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hooker that locates the viewportWalking, selectedX and selectedY fields in Scene.
 */
public class Scene
{
	private static final Logger logger = LoggerFactory.getLogger(Scene.class);

	/**
	 * Capture 0 is the field tested by IFEQ, and capture 1 is the field compared with a constant
	 * by IF_ICMPEQ. The LDC/GOTO/LDC tail picks the returned int.
	 */
	private static final InsnMatcher SHOULDSENDWALK = new InsnMatcher(
		InstructionType.ALOAD,
		InsnMatcher.capture(InstructionType.GETFIELD, GetField::getField),
		InstructionType.IFEQ,
		InstructionType.ALOAD,
		InsnMatcher.capture(InstructionType.GETFIELD, GetField::getField),
		InstructionType.LDC,
		InstructionType.IF_ICMPEQ,
		InstructionType.LDC,
		InstructionType.GOTO,
		InstructionType.LDC,
		InstructionType.IRETURN
	);

	/**
	 * Matches an LDC of the constant -1 directly followed by a PUTFIELD, and captures the field
	 * that is written.
	 */
	private static final InsnMatcher PUTFIELD_M1 = new InsnMatcher((Predicate<Instruction>) i ->
		i.getType() == InstructionType.LDC &&
		((LDC) i).getConstantAsInt() == -1,
		InsnMatcher.capture(InstructionType.PUTFIELD, PutField::getField)
	);

	private HookClass sceneClass;
	private Method shouldSendWalk;
	private Field viewportWalking;
	private Field selectedX;

	private void hookShouldSendWalk()
	{
		for (Method meth : sceneClass.getClassFile().getMethods())
		{
			// A null match means this method lacks the pattern. The first method that matches is
			// used, and the loop returns.
			InsnMatcher.Match m = SHOULDSENDWALK.find(meth.getCode().getInstructions());

			if (m != null)
			{
				sceneClass.setField("viewportWalking", (viewportWalking = (Field) m.getCapture(0)).getName());
				sceneClass.setField("selectedX", (selectedX = (Field) m.getCapture(1)).getName());
				shouldSendWalk = meth;
				return;
			}
		}

		logger.error("didn't find shouldSendWalk method");
	}

	// Searches the static methods that call shouldSendWalk for the fields
	// set to -1 after selectedX, which are taken as selectedY.
	private void hookMenuOpen()
	{
		for (Method meth : sceneClass.getClassFile().getMethods())
		{
			// Without shouldSendWalk no caller can be identified, so every method is skipped.
			if (shouldSendWalk == null || !meth.isStatic())
			{
				continue;
			}

			Instructions instructions = meth.getCode().getInstructions();

			// Only methods with an InvokeVirtual on shouldSendWalk's pool method are searched.
			if (!instructions.getInstructions().stream().anyMatch(ins ->
				ins instanceof InvokeVirtual && ((InvokeVirtual) ins).getMethod().equals(shouldSendWalk.getPoolMethod())))
			{
				continue;
			}

			boolean foundSelectedX = false;

			// Find where selectedX is set to -1; every field set to -1 via
			// PUTFIELD after it is recorded as selectedY.
			for (InsnMatcher.Match m : PUTFIELD_M1.matches(instructions))
			{
				Field field = (Field) m.getCapture(0);

				// Stores of -1 that come before selectedX's are ignored. setField is called for
				// each such field that follows it.
				if (field.equals(selectedX))
				{
					foundSelectedX = true;
				}
				else if (foundSelectedX)
				{
					sceneClass.setField("selectedY", field.getName());
				}
			}
		}
	}

	public void run(Hooks hooks)
	{
		sceneClass = hooks.get("Scene");

		// If the Scene class file is missing, neither search runs.
		if (sceneClass.getClassFile() == null)
		{
			logger.error("Scene class not hooked.");
			return;
		}

		hookShouldSendWalk();
		hookMenuOpen();
	}
}
