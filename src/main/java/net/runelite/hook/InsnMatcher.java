/*
 * Slides a fixed-length pattern over instructions, testing each slot against an InstructionType, a
 * Predicate or a Capture, and returns one Match per passing start index with captured values in
 * pattern order.
 */
package net.runelite.hook;

import java.util.*;
import java.util.function.*;

import net.runelite.asm.attributes.code.*;

public class InsnMatcher
{
	private record Capture(InstructionType type, Function<Instruction, ?> value)
	{
	}

	private final Object[] pattern;

	public InsnMatcher(Object... pattern)
	{
		this.pattern = pattern;
	}

	public static <T extends Instruction> Object capture(InstructionType type, Function<T, ?> value)
	{
		// The cast is unchecked: the function must accept the record its type produces, such as
		// GetField for GETFIELD, or apply throws ClassCastException.
		return new Capture(type, (Function<Instruction, ?>) value);
	}

	public List<Match> matches(Instructions instructions)
	{
		List<Match> matches = new ArrayList<>();

		next:
		for (int start = 0; start + pattern.length <= instructions.size(); ++start)
		{
			Match match = new Match();

			for (int i = 0; i < pattern.length; ++i)
			{
				Instruction ins = instructions.get(start + i);

				if (pattern[i] instanceof Capture c && ins.getType() == c.type())
				{
					match.add(c.value().apply(ins));
				}
				else if (!(pattern[i] instanceof Predicate p ? p.test(ins) : pattern[i] == ins.getType()))
				{
					continue next;
				}
			}

			matches.add(match);
		}

		return matches;
	}

	public Match find(Instructions instructions)
	{
		// Returns the earliest match, or null when none.
		return matches(instructions).stream().findFirst().orElse(null);
	}

	public static class Match extends ArrayList<Object>
	{
		public Object getCapture(int index)
		{
			return get(index);
		}
	}
}
